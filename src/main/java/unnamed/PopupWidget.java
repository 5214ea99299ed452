package unnamed;

/** A widget handed out as a popup. */
public interface PopupWidget {
}
