/*
 * Base for the dialog widget types: passes name and id to WidgetType and leaves creating the
 * dialog and popup widgets to subclasses.
 */
package unnamed;

import java.util.List;

/** Base of the types of the popup browser's dialogs. */
public abstract class PopupBrowserDialogWidgetType extends WidgetType implements DialogWidgetType, PopupWidgetType {
    /** The types that each popup browser dialog type depends on. */
    public static final List<ObjectType> DEPENDENCIES = List.of(ObjectType.INSTANCE);

    protected PopupBrowserDialogWidgetType(String name, int id) {
        super(name, id);
    }

    protected abstract DialogWidget createDialogWidget();

    protected abstract PopupWidget createPopupWidget();
}
