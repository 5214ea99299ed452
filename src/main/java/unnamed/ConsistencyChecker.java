package unnamed;

/** Checks the conditions of one component: a false one is reported under its key, then returned unchanged. */
public class ConsistencyChecker {
    private final String component;

    protected ConsistencyChecker(String component) {
        this.component = component;
    }

    public static ConsistencyChecker forComponent(String component) {
        return new ConsistencyChecker(component);
    }

    public boolean check(String key, Severity severity, boolean condition, String message) {
        if (!condition) {
            AppLog.logger.warn(component + ": check " + key + " failed (" + severity + ")"
                    + (message.isEmpty() ? "" : ": " + message));
        }
        return condition;
    }
}
