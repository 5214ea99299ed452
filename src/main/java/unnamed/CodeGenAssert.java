/*
 * Static-only delegate: the private constructor blocks instances, and its one method forwards to
 * FloatCoreModule.
 */
package unnamed;

/**
 * The assert helper of the generated module descriptors.
 */
public final class CodeGenAssert {

    private CodeGenAssert() {
    }

    /** Returns the condition; a false one is reported through FloatCoreModule's checker. */
    public static boolean isCodeGenEnabled(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
