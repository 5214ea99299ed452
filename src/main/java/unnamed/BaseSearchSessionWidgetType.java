/*
 * Holds the shared name-and-id constructor and the dependency list for the search-session widget
 * types.
 */
package unnamed;

import java.util.List;

/** Base of the types of the template search-session widgets of the library browser. */
public abstract class BaseSearchSessionWidgetType extends WidgetType implements LibraryWidgetType, BrowserWidgetType {
    /** The types that each type of the family depends on. */
    public static final List<ObjectType> DEPENDENCIES = List.of(ObjectType.INSTANCE);

    /**
     * The name and id go unchanged to WidgetType.
     */
    protected BaseSearchSessionWidgetType(String name, int id) {
        super(name, id);
    }
}
