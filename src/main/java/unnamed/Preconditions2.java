/*
 * Same forwarding as Preconditions; the private constructor prevents instances, so check is called
 * statically.
 */
package unnamed;

/** The assert helper of the parameter settings: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
