package unnamed;

/** The assert helper: FloatCoreModule.isCodeGenEnabled under another name. */
public final class DocumentAssert {
    private DocumentAssert() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
