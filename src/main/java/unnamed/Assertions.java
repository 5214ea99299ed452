package unnamed;

/** The assert helper of the widget files: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Assertions {
    private Assertions() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
