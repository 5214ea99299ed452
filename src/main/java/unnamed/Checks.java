/*
 * Static-only helper whose three methods all give the same answer: isEnabled and isValid call
 * check, which returns FloatCoreModule.isCodeGenEnabled for the condition.
 */
package unnamed;

/** Assert helper: FloatCoreModule.isCodeGenEnabled under its other names. */
public final class Checks {
    private Checks() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }

    public static boolean isEnabled(boolean condition) {
        return check(condition);
    }

    public static boolean isValid(boolean condition) {
        return check(condition);
    }
}
