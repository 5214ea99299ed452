/*
 * Routes dispose through release. While release runs, the releasing flag makes any dispose call go
 * to super.dispose instead of starting release again.
 */
package unnamed;

/**
 * A node with sixteen toggle flags. Its base tears down through release; the program tears objects
 * down through dispose, so dispose goes through release, which drops the listener sets.
 */
public class ToggleNode extends AbstractToggleSettings {
    private boolean releasing;

    @Override
    public void release() {
        releasing = true;
        try {
            super.release();
        } finally {
            releasing = false;
        }
    }

    @Override
    public void dispose() {
        if (releasing) {
            super.dispose();
        } else {
            release();
        }
    }
}
