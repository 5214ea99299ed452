package unnamed;

/** A widget handed out as a panel of the main window. */
public interface PanelWidget {
}
