package unnamed;

/** The assert helper of the dialogs: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Checks {
    private Checks() {
    }

    public static boolean isValid(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
