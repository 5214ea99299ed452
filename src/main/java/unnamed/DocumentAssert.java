/*
 * Cannot be instantiated; check only passes the condition to FloatCoreModule and returns its
 * answer.
 */
package unnamed;

/** Assert helper: FloatCoreModule.isCodeGenEnabled under its other name. */
public final class DocumentAssert {
    private DocumentAssert() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
