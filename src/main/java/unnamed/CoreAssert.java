/*
 * A class that cannot be instantiated, whose check returns FloatCoreModule.isCodeGenEnabled for
 * the condition.
 */
package unnamed;

/** The assert helper of the model nodes: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class CoreAssert {
    private CoreAssert() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
