/*
 * baseInitialized and fieldsInitialized only ever go from false to true, while ready is recomputed
 * on every complete call.
 */
package unnamed;

/**
 * An object set up in steps: its base, then its fields, then completed. It is ready once it was
 * completed after both initialization steps.
 */
public class InitializableObject {
    private boolean baseInitialized;
    private boolean fieldsInitialized;
    private boolean ready;

    protected InitializableObject() {
    }

    protected void initBase() {
        baseInitialized = true;
    }

    protected void initFields() {
        fieldsInitialized = true;
    }

    /** Completes the object: it is ready if its base and fields were initialized before. */
    protected void complete() {
        // Order matters: calling complete before initFields leaves ready false, and a later
        // initFields does not change that until complete runs again.
        ready = baseInitialized && fieldsInitialized;
    }

    public boolean isReady() {
        return ready;
    }
}
