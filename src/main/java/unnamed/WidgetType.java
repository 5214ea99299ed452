/*
 * Describes a widget type that makes its widgets through abstract factory hooks and records the
 * types it depends on, each of which also becomes a super type. The registry calls
 * declareDependencies, checks getDependencies against the types it already holds, and then calls
 * initialize, which only sets a flag. newWidget hands back whatever createPanelWidget makes.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the widget types: a type descriptor that creates its widgets, declares the types it
 * depends on and is initialized once the widget type registry took it.
 */
public abstract class WidgetType extends ObjectType implements PanelWidgetType, UiComponentType, UiViewType {
    private final List<ObjectType> dependencies = new ArrayList<>();
    private boolean initialized;

    protected WidgetType(String name, int id) {
        super(name, id);
    }

    /** Declares the types this one depends on, through dependOn. */
    public abstract void declareDependencies();

    /** Depends on each type once; they become its super types. */
    protected void dependOn(List<? extends ObjectType> types) {
        // A type given twice is listed once, but addSuperType still runs for each occurrence.
        for (ObjectType type : types) {
            if (!dependencies.contains(type)) {
                dependencies.add(type);
            }
            addSuperType(type);
        }
    }

    public List<ObjectType> getDependencies() {
        // Returns a copy, so callers cannot change the declared dependencies.
        return List.copyOf(dependencies);
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @SuppressWarnings("rawtypes")
    public abstract Class getWidgetClass();

    public boolean isSelectable() {
        return true;
    }

    public String getTerminology() {
        return "widget";
    }

    /** The descriptor of the parameter a widget of this type is stored under, or null. */
    public TimelineParameter getParameter() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    protected abstract PanelWidget createPanelWidget();

    protected abstract UiComponent createUiComponent();

    protected abstract UiView createUiView();

    protected abstract ChangeContext createChangeContext();

    /** A new widget of this type, not set up yet. */
    public PanelWidget newWidget() {
        return createPanelWidget();
    }

    /** The widget as this type's typed view of it: the widget itself. */
    public <W extends ChangeContext> W copyWidget(W widget) {
        // Makes no copy: the same object comes back.
        return widget;
    }
}
