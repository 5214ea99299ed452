/*
 * Both methods forward the condition to FloatCoreModule.isCodeGenEnabled and return its result;
 * isTrue is just another name for check.
 */
package unnamed;

/** The assert helper of the node and proxy files: returns its condition, reporting it through float_core. */
public final class Assertions {
    private Assertions() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }

    public static boolean isTrue(boolean condition) {
        return check(condition);
    }
}
