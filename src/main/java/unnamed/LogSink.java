/*
 * Interface that takes a tagged message at info or warning level.
 */
package unnamed;

/** Where tagged log messages go: the program's log sink. */
public interface LogSink {
    void logInfo(String tag, String message);

    void logWarning(String tag, String message);
}
