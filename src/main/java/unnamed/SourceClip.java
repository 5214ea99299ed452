/*
 * Holds a clip name. As a ClipSource it returns itself.
 */
package unnamed;

/** A clip of the arrangement that a bounce renders, by name; it is its own source. */
public class SourceClip implements ClipSource {
    private final String name;

    public SourceClip(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public SourceClip getSourceClip() {
        return this;
    }

    @Override
    public String toString() {
        // toString yields only the name, so string conversions show it unchanged.
        return name;
    }
}
