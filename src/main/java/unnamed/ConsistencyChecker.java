/*
 * Sends failed conditions to a LogSink, tagging each report with the component name the checker
 * was built for. forComponent builds a checker, and check logs only when the condition is false,
 * then returns it, so a call can sit directly inside an if test. Every checker shares one static
 * sink, which setLogSink can replace at any time.
 */
package unnamed;

/** Checks the conditions of one component: a false one is reported under its key, then returned unchanged. */
public class ConsistencyChecker {
    /**
     * Volatile, so a sink installed by one thread is seen by checks running on other threads.
     */
    private static volatile LogSink logSink = new LogBridge();

    private final String component;

    protected ConsistencyChecker(String component) {
        this.component = component;
    }

    public static ConsistencyChecker forComponent(String component) {
        return new ConsistencyChecker(component);
    }

    public boolean check(String key, Severity severity, boolean condition, String message) {
        if (!condition) {
            // The message must not be null because isEmpty is called on it; key a with message b
            // gives check a failed (severity): b, and an empty message ends the text at the
            // parenthesis.
            logSink.logWarning(component, "check " + key + " failed (" + severity + ")"
                    + (message.isEmpty() ? "" : ": " + message));
        }
        return condition;
    }

    /** Installs the sink that the checkers report to, tagged by their component. */
    public static void setLogSink(LogSink sink) {
        logSink = sink;
    }

    public static LogSink getLogSink() {
        return logSink;
    }
}
