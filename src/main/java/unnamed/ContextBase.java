package unnamed;

/** The context view of a parameter descriptor. */
public interface ContextBase {
}
