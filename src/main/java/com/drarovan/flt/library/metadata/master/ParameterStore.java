/*
 * Describes the metadata_parameter object type as eleven PropertyKey objects, each made with a
 * property name, a numeric id and this store as its declaring type. There is one store, INSTANCE,
 * and every Owner returns it from getBackend, so all parameters share the same key objects; the
 * accessors only hand out these fields.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.ObjectBackend;
import unnamed.ObjectType;
import unnamed.PropertyBackend;
import unnamed.PropertyKey;

/** The type of the metadata parameters: the keys of their eleven properties. */
public final class ParameterStore extends ObjectType
        implements UiBackend, PropertyBackend, MetadataBackend, NodeBackend, ObjectBackend {
    /**
     * Made during class initialization; since the constructor is private, no second store with its
     * own key objects can exist.
     */
    public static final ParameterStore INSTANCE = new ParameterStore();

    /**
     * Key ids run 2 to 12 in field order, one per Owner setting; none reuses the 1 passed to the
     * ObjectType constructor.
     */
    private final PropertyKey nameKey = new PropertyKey("name", 2, this);
    private final PropertyKey labelKey = new PropertyKey("label", 3, this);
    private final PropertyKey hintKey = new PropertyKey("hint", 4, this);
    private final PropertyKey indexKey = new PropertyKey("index", 5, this);
    private final PropertyKey categoryKey = new PropertyKey("category", 6, this);
    private final PropertyKey visibleKey = new PropertyKey("visible", 7, this);
    private final PropertyKey activeKey = new PropertyKey("active", 8, this);
    private final PropertyKey lockedKey = new PropertyKey("locked", 9, this);
    private final PropertyKey hiddenKey = new PropertyKey("hidden", 10, this);
    private final PropertyKey readOnlyKey = new PropertyKey("read_only", 11, this);
    private final PropertyKey expandedKey = new PropertyKey("expanded", 12, this);

    private ParameterStore() {
        super("metadata_parameter", 1);
    }

    public PropertyKey nameProperty() {
        return nameKey;
    }

    public PropertyKey labelProperty() {
        return labelKey;
    }

    public PropertyKey hintProperty() {
        return hintKey;
    }

    public PropertyKey indexProperty() {
        return indexKey;
    }

    public PropertyKey categoryProperty() {
        return categoryKey;
    }

    public PropertyKey visibleProperty() {
        return visibleKey;
    }

    public PropertyKey activeProperty() {
        return activeKey;
    }

    public PropertyKey lockedProperty() {
        return lockedKey;
    }

    public PropertyKey hiddenProperty() {
        return hiddenKey;
    }

    public PropertyKey readOnlyProperty() {
        return readOnlyKey;
    }

    public PropertyKey expandedProperty() {
        return expandedKey;
    }
}
