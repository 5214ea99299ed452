/*
 * Immutable holder of the WorkDirectory passed in; BounceTask reaches it through its task host's
 * getServices.
 */
package unnamed;

/** The services a task host offers bounce tasks: the directory bounces are rendered into. */
public class BounceServices {
    private final WorkDirectory bounceDirectory;

    public BounceServices(WorkDirectory bounceDirectory) {
        this.bounceDirectory = bounceDirectory;
    }

    public WorkDirectory getBounceDirectory() {
        return bounceDirectory;
    }
}
