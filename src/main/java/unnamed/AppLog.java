/*
 * The private constructor leaves logger as the only instance, and no level is ever filtered out:
 * every info and warn call prints.
 */
package unnamed;

/** The program log: each message goes to standard error, prefixed by its level. */
public final class AppLog {
    public static final AppLog logger = new AppLog();

    private AppLog() {
    }

    public void info(String message) {
        System.err.println("INFO " + message);
    }

    public void warn(String message) {
        System.err.println("WARN " + message);
    }
}
