package unnamed;

/** The assert helper: FloatCoreModule.isCodeGenEnabled under another name. */
public final class Checks {
    private Checks() {
    }

    public static boolean isEnabled(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
