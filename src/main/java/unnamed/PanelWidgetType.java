package unnamed;

/** A widget type handed out as the type of a panel. */
public interface PanelWidgetType {
}
