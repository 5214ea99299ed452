package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the document's nodes. */
public abstract class AbstractNode extends ChangeContext {

    /** The mixer the node belongs to: the nearest owner that is one, or null. */
    public MixerBase mixerBase() {
        for (ChangeContext owner = getOwnerContext(); owner != null; owner = owner.getOwnerContext()) {
            if (owner instanceof MixerBase mixer) {
                return mixer;
            }
        }
        return null;
    }
}
