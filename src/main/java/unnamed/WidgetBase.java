package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.Map;

/** Base of the widgets: a node of the headless widget tree, made new by initialize or read from a document. */
public abstract class WidgetBase extends BaseNode {
    /** The hook of a newly made widget, where a subclass creates its default parts. */
    protected void initialize() {
    }

    /** Reads this widget from a document: each entry, in order, goes to readEntry. */
    public void readFrom(DocumentReader reader) throws InvalidDocumentException {
        for (Map.Entry<String, String> entry : reader.getEntries().entrySet()) {
            readEntry(entry.getKey(), entry.getValue());
        }
    }

    /** Takes one entry of a document; an entry the widget does not know makes the document invalid. */
    protected void readEntry(String key, String value) throws InvalidDocumentException {
        throw new InvalidDocumentException("unknown entry \"" + key + "\"");
    }

    public void addChild(Object child) {
        adoptChild(child);
    }
}
