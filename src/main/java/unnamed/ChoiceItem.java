/*
 * Holds an array of values and a label provider. getLabels turns each value into label text, and
 * select writes one value into the selected model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A menu entry offering one of several values; the selected one is a value others can bind to. */
public class ChoiceItem extends MenuItem {
    private final ValueModel selectedValue = new ValueModel("selected", null);
    /**
     * By default the label is String.valueOf, so a null value shows as the text null.
     */
    private LabelProvider labelProvider = item -> new StaticLabel(String.valueOf(item));
    private Object[] values = new Object[0];

    private ChoiceItem() {
        super("");
    }

    public static ChoiceItem create() {
        return new ChoiceItem();
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setValues(Object[] values) {
        // The array is cloned, so later edits to the caller's array leave the choices unchanged. A
        // null array throws here.
        this.values = values.clone();
    }

    public ValueModel getSelectedValue() {
        return selectedValue;
    }

    /** The labels of the values, in their order. */
    public List<String> getLabels() {
        List<String> labels = new ArrayList<>();
        for (Object value : values) {
            labels.add(labelProvider.getLabel(value).getText());
        }
        return labels;
    }

    /** Picks the value at the index. */
    public void select(int index) {
        // An index outside 0 to values.length minus one throws ArrayIndexOutOfBoundsException.
        // Before setValues is called, every index fails.
        selectedValue.setValue(values[index]);
    }
}
