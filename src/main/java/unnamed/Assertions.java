package unnamed;

/** The assert helper: FloatCoreModule.isCodeGenEnabled under another name. */
public final class Assertions {
    private Assertions() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
