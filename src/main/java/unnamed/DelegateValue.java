/*
 * Marks values read by delegates and offers a static helper that links two ValueModels in both
 * directions.
 */
package unnamed;

/** A model object handed out as the value a delegate reads. */
public interface DelegateValue {
    /** Binds both ways: the target takes the source's value, then each follows the other's changes. */
    static void bind(ValueModel target, ValueModel source) {
        target.follow(source);
        // Runs second, so the source also tracks the target after the target has taken the
        // source's value.
        source.follow(target);
    }
}
