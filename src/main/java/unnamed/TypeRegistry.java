/*
 * Defines the property keys of the document node type, named "document_node" with id 9001. The
 * keys are forty-five final fields, created when an instance is built. Each key has this type as
 * its owner and a distinct id from 1 to 45 in field order. Each accessor returns the same key
 * object every time, so callers can compare keys by identity.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** Type descriptor of the document node container: its list, slot, flag, function and event keys. */
public class TypeRegistry extends ObjectType {
    /**
     * The shared instance; the constructor is protected, so another instance made in this package
     * or in a subclass would build its own separate keys.
     */
    public static final TypeRegistry instance = new TypeRegistry();

    /**
     * Ids run 1 to 45 in field order with no gaps or repeats; 46 is the first id no key of this
     * type uses.
     */
    private final PropertyKey activeKey = new PropertyKey("active", 1, this);
    private final PropertyKey allKey = new PropertyKey("all", 2, this);
    private final PropertyKey auxKey = new PropertyKey("aux", 3, this);
    private final PropertyKey auxSlotKey = new PropertyKey("auxSlot", 4, this);
    private final PropertyKey bindingKey = new PropertyKey("binding", 5, this);
    private final PropertyKey bulkKey = new PropertyKey("bulk", 6, this);
    private final PropertyKey chainKey = new PropertyKey("chain", 7, this);
    private final PropertyKey customKey = new PropertyKey("custom", 8, this);
    private final PropertyKey enabledKey = new PropertyKey("enabled", 9, this);
    private final PropertyKey extraKey = new PropertyKey("extra", 10, this);
    private final PropertyKey indexChangedKey = new PropertyKey("indexChanged", 11, this);
    private final PropertyKey indexKey = new PropertyKey("index", 12, this);
    private final PropertyKey indexedKey = new PropertyKey("indexed", 13, this);
    private final PropertyKey inputSlotKey = new PropertyKey("inputSlot", 14, this);
    private final PropertyKey insertAllKey = new PropertyKey("insertAll", 15, this);
    private final PropertyKey insertKey = new PropertyKey("insert", 16, this);
    private final PropertyKey listIndexKey = new PropertyKey("listIndex", 17, this);
    private final PropertyKey listKey = new PropertyKey("list", 18, this);
    private final PropertyKey listNodeKey = new PropertyKey("listNode", 19, this);
    private final PropertyKey listPairKey = new PropertyKey("listPair", 20, this);
    private final PropertyKey mainKey = new PropertyKey("main", 21, this);
    private final PropertyKey moveKey = new PropertyKey("move", 22, this);
    private final PropertyKey multiKey = new PropertyKey("multi", 23, this);
    private final PropertyKey nodeKey = new PropertyKey("node", 24, this);
    private final PropertyKey outputSlotKey = new PropertyKey("outputSlot", 25, this);
    private final PropertyKey pairKey = new PropertyKey("pair", 26, this);
    private final PropertyKey pointKey = new PropertyKey("point", 27, this);
    private final PropertyKey primaryKey = new PropertyKey("primary", 28, this);
    private final PropertyKey removeAllKey = new PropertyKey("removeAll", 29, this);
    private final PropertyKey removeKey = new PropertyKey("remove", 30, this);
    private final PropertyKey reorderKey = new PropertyKey("reorder", 31, this);
    private final PropertyKey replaceKey = new PropertyKey("replace", 32, this);
    private final PropertyKey resetKey = new PropertyKey("reset", 33, this);
    private final PropertyKey rootKey = new PropertyKey("root", 34, this);
    private final PropertyKey secondaryKey = new PropertyKey("secondary", 35, this);
    private final PropertyKey setKey = new PropertyKey("set", 36, this);
    private final PropertyKey stateKey = new PropertyKey("state", 37, this);
    private final PropertyKey stringDoubleKey = new PropertyKey("stringDouble", 38, this);
    private final PropertyKey stringSetKey = new PropertyKey("stringSet", 39, this);
    private final PropertyKey stringsKey = new PropertyKey("strings", 40, this);
    private final PropertyKey tertiaryKey = new PropertyKey("tertiary", 41, this);
    private final PropertyKey valueKey = new PropertyKey("value", 42, this);
    /**
     * The field and accessor are named valueKeyDouble, while the key itself is named
     * "valueDouble".
     */
    private final PropertyKey valueKeyDouble = new PropertyKey("valueDouble", 43, this);
    private final PropertyKey vectorKey = new PropertyKey("vector", 44, this);
    private final PropertyKey visibleKey = new PropertyKey("visible", 45, this);

    protected TypeRegistry() {
        // The type's name and id, as passed to ObjectType.
        super("document_node", 9001);
    }

    /** The object as this type hands it out: itself, typed as its handle. */
    public ObjectHandle resolve(ObjectHandle object) {
        // Returns the argument unchanged, so a null comes back as null.
        return object;
    }

    /**
     * Each accessor from here on returns its final field and never makes a new key, so the result
     * stays the same object for the life of the instance.
     */
    public PropertyKey activeKey() {
        return activeKey;
    }

    public PropertyKey allKey() {
        return allKey;
    }

    public PropertyKey auxKey() {
        return auxKey;
    }

    public PropertyKey auxSlotKey() {
        return auxSlotKey;
    }

    public PropertyKey bindingKey() {
        return bindingKey;
    }

    public PropertyKey bulkKey() {
        return bulkKey;
    }

    public PropertyKey chainKey() {
        return chainKey;
    }

    public PropertyKey customKey() {
        return customKey;
    }

    public PropertyKey enabledKey() {
        return enabledKey;
    }

    public PropertyKey extraKey() {
        return extraKey;
    }

    public PropertyKey indexChangedKey() {
        return indexChangedKey;
    }

    public PropertyKey indexKey() {
        return indexKey;
    }

    public PropertyKey indexedKey() {
        return indexedKey;
    }

    public PropertyKey inputSlotKey() {
        return inputSlotKey;
    }

    public PropertyKey insertAllKey() {
        return insertAllKey;
    }

    public PropertyKey insertKey() {
        return insertKey;
    }

    public PropertyKey listIndexKey() {
        return listIndexKey;
    }

    public PropertyKey listKey() {
        return listKey;
    }

    public PropertyKey listNodeKey() {
        return listNodeKey;
    }

    public PropertyKey listPairKey() {
        return listPairKey;
    }

    public PropertyKey mainKey() {
        return mainKey;
    }

    public PropertyKey moveKey() {
        return moveKey;
    }

    public PropertyKey multiKey() {
        return multiKey;
    }

    public PropertyKey nodeKey() {
        return nodeKey;
    }

    public PropertyKey outputSlotKey() {
        return outputSlotKey;
    }

    public PropertyKey pairKey() {
        return pairKey;
    }

    public PropertyKey pointKey() {
        return pointKey;
    }

    public PropertyKey primaryKey() {
        return primaryKey;
    }

    public PropertyKey removeAllKey() {
        return removeAllKey;
    }

    public PropertyKey removeKey() {
        return removeKey;
    }

    public PropertyKey reorderKey() {
        return reorderKey;
    }

    public PropertyKey replaceKey() {
        return replaceKey;
    }

    public PropertyKey resetKey() {
        return resetKey;
    }

    public PropertyKey rootKey() {
        return rootKey;
    }

    public PropertyKey secondaryKey() {
        return secondaryKey;
    }

    public PropertyKey setKey() {
        return setKey;
    }

    public PropertyKey stateKey() {
        return stateKey;
    }

    public PropertyKey stringDoubleKey() {
        return stringDoubleKey;
    }

    public PropertyKey stringSetKey() {
        return stringSetKey;
    }

    public PropertyKey stringsKey() {
        return stringsKey;
    }

    public PropertyKey tertiaryKey() {
        return tertiaryKey;
    }

    public PropertyKey valueKey() {
        return valueKey;
    }

    public PropertyKey valueKeyDouble() {
        return valueKeyDouble;
    }

    public PropertyKey vectorKey() {
        return vectorKey;
    }

    public PropertyKey visibleKey() {
        return visibleKey;
    }
}
