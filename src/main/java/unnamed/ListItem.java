package unnamed;

/** A row of a list panel: a result and the text it shows. */
public class ListItem {
    private final ResultItem result;
    private final String text;

    public ListItem(ResultItem result, String text) {
        this.result = result;
        this.text = text;
    }

    public ResultItem getResult() {
        return result;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
