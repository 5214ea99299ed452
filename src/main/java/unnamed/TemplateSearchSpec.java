package unnamed;

/** The spec of a template search: the name of the focused template and the query text. */
public class TemplateSearchSpec extends DataSpec {
    private final ValueModel name = new ValueModel("name", "");
    private final ValueModel query = new ValueModel("query", "");

    public ValueModel nameValue() {
        return name;
    }
}
