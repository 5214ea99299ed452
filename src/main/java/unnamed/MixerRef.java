package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The mixer a device link refers to: a model value that the link may adopt. */
public class MixerRef extends ChangeContext implements MixerConnectable {
}
