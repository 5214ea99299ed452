/*
 * A static-only helper, never instantiated, that forwards a boolean to
 * FloatCoreModule.isCodeGenEnabled and returns the result.
 */
package unnamed;

/** Assert helper: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class NodeChecks {
    private NodeChecks() {
    }

    /**
     * The condition is passed on as is, and the result is FloatCoreModule's answer, which need not
     * equal the condition.
     */
    public static boolean verify(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
