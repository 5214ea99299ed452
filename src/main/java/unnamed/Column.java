/*
 * Wraps a ValueModel whose key is the column name and whose value is the wanted text, and builds a
 * SearchFilter from those two.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * A column of a results list: the field of each result that a value names. Its filter keeps the
 * results whose field matches the value: a text column by the text it contains, another by equality.
 */
public class Column {
    private final ValueModel value;
    private final boolean text;

    public Column(ValueModel value, boolean text) {
        this.value = value;
        this.text = text;
    }

    public String getName() {
        return value.getKey();
    }

    public boolean isText() {
        return text;
    }

    public SearchFilter createFilter() {
        // The value is read once here, so a later change needs a new filter. A null value becomes
        // the text null.
        String wanted = String.valueOf(value.getValue());
        String field = getName();
        if (text) {
            String part = wanted.toLowerCase(Locale.ROOT);
            // Case-insensitive substring test: the wanted text Rock matches the field value Hard
            // rock.
            return item -> item.get(field).toLowerCase(Locale.ROOT).contains(part);
        }
        // Compares exact string forms, so the value 5 matches only the field text 5.
        return item -> Objects.equals(item.get(field), wanted);
    }
}
