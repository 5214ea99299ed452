package unnamed;

/** The assert helper of the control-surface proxies: FloatCoreModule.isCodeGenEnabled under two other names. */
public final class Assertions {
    private Assertions() {
    }

    public static boolean isTrue(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }

    public static boolean check(boolean condition) {
        return isTrue(condition);
    }
}
