package unnamed;

/** The attributes of a file met in a tree walk. */
public final class FileAttributes {
}
