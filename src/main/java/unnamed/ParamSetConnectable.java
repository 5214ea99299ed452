package unnamed;

/** What the parameter-set property of a device link takes. */
public interface ParamSetConnectable {
}
