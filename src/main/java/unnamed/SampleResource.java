/*
 * Holds a path string set once in the constructor and returned unchanged.
 */
package unnamed;

/** The sample a sampler plays: its file path. */
public class SampleResource {
    private final String path;

    public SampleResource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
