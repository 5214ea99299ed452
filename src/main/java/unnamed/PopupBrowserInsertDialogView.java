package unnamed;

/** The popup browser's insert dialog handed out as its own view. */
public interface PopupBrowserInsertDialogView {
}
