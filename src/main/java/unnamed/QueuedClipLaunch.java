/*
 * The clip field is package-private, so only classes in this package assign it; getClip returns
 * null until one does.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A clip launch waiting in the matrix queue: the clip it launches.
 */
public class QueuedClipLaunch extends ChangeContext {
    ClipRef clip;

    public ClipRef getClip() {
        return clip;
    }
}
