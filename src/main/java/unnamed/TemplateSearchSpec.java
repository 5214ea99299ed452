/*
 * Holds one value model named "name" that starts empty and is reached through nameValue.
 */
package unnamed;

/** The spec of a template search: the name of the focused template. */
public class TemplateSearchSpec extends DataSpec {
    private final ValueModel name = new ValueModel("name", "");

    public ValueModel nameValue() {
        return name;
    }
}
