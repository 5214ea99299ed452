package unnamed;

/** A widget handed out as a dialog. */
public interface DialogWidget {
}
