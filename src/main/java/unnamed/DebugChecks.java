/*
 * A class that cannot be instantiated; verify returns FloatCoreModule.isCodeGenEnabled for the
 * condition.
 */
package unnamed;

/** The assert helper: FloatCoreModule.isCodeGenEnabled under another name. */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static boolean verify(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
