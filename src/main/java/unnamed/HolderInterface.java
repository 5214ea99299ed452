package unnamed;

/** What holds a parameter. */
public interface HolderInterface {
}
