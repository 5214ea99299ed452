/*
 * Declares abstract accessors through which a widget hands out itself and its type under each
 * interface it implements, and leaves every lookup to subclasses. The only concrete step is the
 * name base, which comes from the object type's name. Subclasses must make getObjectType usable
 * before the name is first asked for.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/**
 * Base of the widgets that a widget type creates: each hands itself and its type out under every
 * view. Its name is numbered after its type's name.
 */
public abstract class TypedWidget extends WidgetBase implements PanelWidget, UiComponent, UiView, ObjectHandle {
    public abstract ObjectType getObjectType();

    public abstract ObjectHandle getObjectHandle();

    public abstract PanelWidgetType getPanelWidgetType();

    public abstract PanelWidget getPanelWidget();

    public abstract UiComponentType getUiComponentType();

    public abstract UiComponent getUiComponent();

    public abstract UiViewType getUiViewType();

    public abstract UiView getUiView();

    public abstract TypeInfo getTypeInfo();

    public abstract BaseSetting getBaseSetting();

    public abstract ClassInfo getClassInfo();

    public abstract BaseNode getBaseNode();

    public abstract HostAlias getHostAlias();

    public abstract DelegateValue getDelegateValue();

    public abstract ChangeContext getChangeContext();

    public abstract ModelType getModelType();

    /**
     * Every widget of one type shares this base, so the numbering tells them apart; a null object
     * type makes this throw NullPointerException.
     */
    @Override
    protected String getNameBase() {
        return getObjectType().getTypeName();
    }

    public abstract BrowserControl getBrowserControl();
}
