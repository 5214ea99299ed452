package unnamed;

/** The attributes of a file met in a tree walk. */
public final class FileAttributes {
    private final long size;

    public FileAttributes(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }
}
