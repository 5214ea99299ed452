package unnamed;

/** The assert helper: FloatCoreModule.isCodeGenEnabled under another name. */
public final class DebugAssert {
    private DebugAssert() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
