/*
 * Forwards a boolean to FloatCoreModule.isCodeGenEnabled and returns that call's result unchanged.
 */
package unnamed;

/** The assert helper of the control-surface proxies: FloatCoreModule.isCodeGenEnabled under two other names. */
public final class bdo {
    /**
     * The private constructor blocks instantiation, so only the static methods are reachable.
     */
    private bdo() {
    }

    public static boolean bKU(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }

    public static boolean tLg(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
