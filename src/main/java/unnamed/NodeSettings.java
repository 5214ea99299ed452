/*
 * Holds the label new slots start with, which stays "Empty" because the private field has no
 * setter here.
 */
package unnamed;

/** The settings a document node makes its content with: the label that new slots start with. */
public class NodeSettings {
    public static final String DEFAULT_LABEL = "Empty";

    private String defaultLabel = DEFAULT_LABEL;

    public String getDefaultLabel() {
        return defaultLabel;
    }
}
