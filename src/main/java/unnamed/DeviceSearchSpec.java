/*
 * Holds the search fields of a device search as ValueModels, each keyed by the result field it
 * mirrors, and read back through the accessors. focus copies a result item's values into six of
 * them. The legacy-devices flag starts false and focus never writes it, so it keeps whatever was
 * set.
 */
package unnamed;

/**
 * The spec of a device search: the fields of the focused result, each a value that is also the
 * column of that field, and whether legacy devices are included.
 */
public class DeviceSearchSpec extends DataSpec {
    private final ValueModel leadingColumn = new ValueModel("location", "");
    private final ValueModel secondaryColumn = new ValueModel("category", "");
    private final ValueModel name = new ValueModel("name", "");
    private final ValueModel author = new ValueModel("author", "");
    private final ValueModel deviceType = new ValueModel("device_type", "");
    private final ValueModel description = new ValueModel("description", "");
    private final ValueModel includeLegacyDevices = new ValueModel("include_legacy_devices", false);

    public ValueModel leadingColumnValue() {
        return leadingColumn;
    }

    public ValueModel secondaryColumnValue() {
        return secondaryColumn;
    }

    public ValueModel nameValue() {
        return name;
    }

    public ValueModel authorValue() {
        return author;
    }

    public ValueModel deviceTypeValue() {
        return deviceType;
    }

    public ValueModel descriptionValue() {
        return description;
    }

    public ValueModel includeLegacyDevicesValue() {
        return includeLegacyDevices;
    }

    /** Focuses a result: each field value takes the result's field. */
    public void focus(ResultItem item) {
        // The array leaves out includeLegacyDevices. Each field's key also serves as the lookup
        // into the item, so leadingColumn reads item.get("location") and author reads
        // item.get("author"). Renaming a key changes what gets copied.
        for (ValueModel field : new ValueModel[] {leadingColumn, secondaryColumn, name, author, deviceType, description}) {
            field.setValue(item.get(field.getKey()));
        }
    }
}
