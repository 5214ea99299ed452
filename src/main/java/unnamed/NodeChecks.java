package unnamed;

/** The assert helper of the channel nodes: FloatCoreModule.isCodeGenEnabled under another name. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static boolean verify(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
