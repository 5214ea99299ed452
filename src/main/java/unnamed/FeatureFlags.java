/*
 * Thin ConsistencyChecker subclass. forModule and the static OEu both build a new checker for a
 * module name, and the instance OEu forwards its four arguments to check and returns its result
 * unchanged.
 */
package unnamed;

/** The checker of a module; OEu are the names FloatCoreModule calls. */
public class FeatureFlags extends ConsistencyChecker {
    protected FeatureFlags(String module) {
        super(module);
    }

    public static FeatureFlags forModule(String module) {
        return new FeatureFlags(module);
    }

    public static FeatureFlags OEu(String module) {
        return forModule(module);
    }

    public boolean OEu(String key, Severity severity, boolean condition, String message) {
        return check(key, severity, condition, message);
    }
}
