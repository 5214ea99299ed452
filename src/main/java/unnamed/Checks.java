package unnamed;

/** The assert helper of the parameter nodes: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class Checks {
    private Checks() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
