/*
 * Declares an observer told which ValueListener was attached or detached.
 */
package unnamed;

public interface AttachmentObserver extends EventObserver {
    void onAttached(ValueListener listener);
    void onDetached(ValueListener listener);
}
