package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A set of parameters, as a device link holds it: its owner adopts it under a key. */
public interface ParamSet extends ParamSetConnectable {
    /** Holds this set under the key of its owner; (null, null) releases it. */
    void setParent(Object key, ChangeContext parent);
}
