/*
 * A named double value with a unit; the value starts at 0.0 and is shown with one decimal.
 */
package unnamed;

import java.util.Locale;

/** A parameter of a device: a value and the text it is displayed as. */
public class DeviceParameter implements DeviceParameterView {
    private final String id;
    private final String unit;
    private double value;

    public DeviceParameter(String id, String unit) {
        this.id = id;
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public void setValue(double newValue) {
        value = newValue;
    }

    public String getDisplayedValue() {
        // Locale.ROOT keeps the decimal point a dot, so value 3.14159 with unit dB gives "3.1 dB",
        // and a null unit prints as null.
        return String.format(Locale.ROOT, "%.1f %s", value, unit);
    }
}
