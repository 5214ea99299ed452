package unnamed;

/** Assert helper: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Checks {
    private Checks() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
