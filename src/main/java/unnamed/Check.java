/*
 * Static-only helper whose private constructor blocks instances; verify returns
 * FloatCoreModule.isCodeGenEnabled's result for the condition.
 */
package unnamed;

/** The assert helper of the generated descriptors: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Check {
    private Check() {
    }

    public static boolean verify(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
