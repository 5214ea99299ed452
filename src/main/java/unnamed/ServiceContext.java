/*
 * Hands out a fixed set of twenty property keys, one per getter, and resolves a parameter by
 * returning it unchanged. All keys are static, so every instance, INSTANCE or a subclass instance,
 * returns the very same key objects. The constructor is protected, leaving INSTANCE and subclasses
 * as the only ways to get one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A float_library member: the context of the parameters. It declares their property keys and
 * resolves a parameter to its host.
 */
public class ServiceContext extends LibraryMember implements ContextBase, ContextRoot {
    /**
     * Shared instance; because the keys are static, it and any subclass instance answer with
     * identical keys.
     */
    public static final ServiceContext INSTANCE = new ServiceContext();

    /**
     * Keys are numbered 1 to 20 in declaration order with no gaps or repeats, and each is built
     * with null as its third argument, unlike SessionRegistry, which passes itself.
     */
    private static final PropertyKey PRIMARY = new PropertyKey("primary", 1, null);
    private static final PropertyKey HOLDER = new PropertyKey("holder", 2, null);
    private static final PropertyKey SECONDARY = new PropertyKey("secondary", 3, null);
    private static final PropertyKey NAME = new PropertyKey("name", 4, null);
    private static final PropertyKey TARGET = new PropertyKey("target", 5, null);
    private static final PropertyKey TITLE = new PropertyKey("title", 6, null);
    private static final PropertyKey DESCRIPTION = new PropertyKey("description", 7, null);
    private static final PropertyKey UNIT = new PropertyKey("unit", 8, null);
    private static final PropertyKey ENABLED = new PropertyKey("enabled", 9, null);
    private static final PropertyKey VISIBLE = new PropertyKey("visible", 10, null);
    private static final PropertyKey LOCKED = new PropertyKey("locked", 11, null);
    private static final PropertyKey READ_ONLY = new PropertyKey("read_only", 12, null);
    private static final PropertyKey DISPLAY_NAME = new PropertyKey("display_name", 13, null);
    private static final PropertyKey MODULATED = new PropertyKey("modulated", 14, null);
    private static final PropertyKey AUTOMATED = new PropertyKey("automated", 15, null);
    private static final PropertyKey VALUE_TEXT = new PropertyKey("value_text", 16, null);
    private static final PropertyKey HIDDEN = new PropertyKey("hidden", 17, null);
    private static final PropertyKey FORMAT = new PropertyKey("format", 18, null);
    private static final PropertyKey SELECTED = new PropertyKey("selected", 19, null);
    private static final PropertyKey SHORT_NAME = new PropertyKey("short_name", 20, null);

    /**
     * Protected, so outside subclasses this class is reached only through INSTANCE.
     */
    protected ServiceContext() {
    }

    /** The host of a parameter: the parameter itself, as the element it stands for. */
    public ModelObject resolve(ModelObject parameter) {
        // No lookup is done: the same reference comes back, so a null parameter yields null.
        return parameter;
    }

    /**
     * Each key getter returns its static constant, so repeated calls give the same object and keys
     * can be compared by identity.
     */
    public PropertyKey primaryKey() {
        return PRIMARY;
    }

    public PropertyKey holderKey() {
        return HOLDER;
    }

    public PropertyKey secondaryKey() {
        return SECONDARY;
    }

    public PropertyKey nameKey() {
        return NAME;
    }

    public PropertyKey targetKey() {
        return TARGET;
    }

    public PropertyKey titleKey() {
        return TITLE;
    }

    public PropertyKey descriptionKey() {
        return DESCRIPTION;
    }

    public PropertyKey unitKey() {
        return UNIT;
    }

    public PropertyKey enabledKey() {
        return ENABLED;
    }

    public PropertyKey visibleKey() {
        return VISIBLE;
    }

    public PropertyKey lockedKey() {
        return LOCKED;
    }

    public PropertyKey readOnlyKey() {
        return READ_ONLY;
    }

    public PropertyKey displayNameKey() {
        return DISPLAY_NAME;
    }

    public PropertyKey modulatedKey() {
        return MODULATED;
    }

    public PropertyKey automatedKey() {
        return AUTOMATED;
    }

    public PropertyKey valueTextKey() {
        return VALUE_TEXT;
    }

    public PropertyKey hiddenKey() {
        return HIDDEN;
    }

    public PropertyKey formatKey() {
        return FORMAT;
    }

    public PropertyKey selectedKey() {
        return SELECTED;
    }

    public PropertyKey shortNameKey() {
        return SHORT_NAME;
    }
}
