/*
 * Static-only; check forwards the condition and returns whatever FloatCoreModule.isCodeGenEnabled
 * returns.
 */
package unnamed;

/** The assert helper of the lane controls: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Invariants {
    private Invariants() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
