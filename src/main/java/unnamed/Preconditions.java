/*
 * Static-only helper: check forwards its condition to FloatCoreModule.isCodeGenEnabled and returns
 * that call's result unchanged.
 */
package unnamed;

/** The assert helper of the generated model objects: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
