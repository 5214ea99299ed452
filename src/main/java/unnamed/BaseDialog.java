/*
 * Holds a dialog's state without drawing it: the platform, content widget, key actions, button
 * texts and visibility, style and timing. Setup runs through initialize, setUpWindow, setContent
 * and pack, and getState reports ready only after all four have happened. Opening clears the last
 * result. Finishing stores the code, marks the dialog closed and then calls each finish listener
 * with that code; Escape and subclasses reach it.
 */
package unnamed;

import com.drarovan.windowing_system.Platform;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

/**
 * Base of the dialogs, headless: the platform window it is set up in, its content, the keys it
 * answers, the texts and visibility flags of its eight standard buttons, its style and timing. A
 * dialog opens, and finishing it stores the result code, closes it and tells the finish listeners.
 */
public abstract class BaseDialog {
    /** The result of a dialog that was closed without a choice. */
    public static final int NO_RESULT = -1;
    /**
     * Every dialog reports the same button size through getButtonWidth and getButtonHeight.
     */
    private static final int BUTTON_WIDTH = 80;
    private static final int BUTTON_HEIGHT = 24;

    /**
     * Only OK and Cancel start visible; subclasses switch the others on through the protected
     * setters.
     */
    protected boolean okVisible = true;
    protected boolean cancelVisible = true;
    protected boolean yesVisible;
    protected boolean noVisible;
    protected boolean applyVisible;
    protected boolean hideVisible;
    protected boolean closeVisible;
    protected boolean continueVisible;

    /**
     * Each text starts as the localized lookup made when the dialog is built, and is kept in a
     * named ValueModel that bindText can hand to another property.
     */
    private final ValueModel okText = new ValueModel("ok_text", Localization.get("dialog.ok"));
    private final ValueModel cancelText = new ValueModel("cancel_text", Localization.get("dialog.cancel"));
    private final ValueModel yesText = new ValueModel("yes_text", Localization.get("dialog.yes"));
    private final ValueModel noText = new ValueModel("no_text", Localization.get("dialog.no"));
    private final ValueModel applyText = new ValueModel("apply_text", Localization.get("dialog.apply"));
    private final ValueModel hideText = new ValueModel("hide_text", Localization.get("dialog.hide"));
    private final ValueModel closeText = new ValueModel("close_text", Localization.get("dialog.close"));
    private final ValueModel continueText = new ValueModel("continue_text", Localization.get("dialog.continue"));

    /**
     * One action per key; a second onKey for the same key replaces the first.
     */
    private final Map<Key, Runnable> keys = new EnumMap<>(Key.class);
    /**
     * A copy-on-write list lets a listener add listeners while finish is calling them without
     * breaking the loop.
     */
    private final List<IntConsumer> finishListeners = new CopyOnWriteArrayList<>();
    private Widget content;
    private DialogStyle style;
    private Timing timing;
    private Platform platform;
    private boolean initialized;
    private boolean packed;
    private boolean open;
    /**
     * Starts as NO_RESULT, and every open resets it to that.
     */
    private int result = NO_RESULT;

    protected void initialize() {
        initialized = true;
    }

    /** Asks the windowing platform for the dialog's window. */
    protected void setUpWindow() {
        // getState stays false until this has stored a non-null platform.
        platform = Platform.current();
    }

    public Platform getPlatform() {
        return platform;
    }

    /** Sizes the window to its content. */
    protected void pack() {
        packed = true;
    }

    /** Whether the dialog is ready to open: initialized, in a window, with content, packed. */
    public boolean getState() {
        // Each flag comes from a different call, so a dialog that skipped pack or setContent never
        // reports ready.
        return initialized && platform != null && content != null && packed;
    }

    public void setContent(Widget content) {
        this.content = content;
    }

    public Widget getContent() {
        return content;
    }

    /** The dialog's own widget: its content, unless a subclass has a panel of its own. */
    public BaseNode getWidget() {
        // Subclasses with a panel of their own override this; the base hands back the same object
        // as getContent.
        return content;
    }

    protected void onKey(Key key, Runnable action) {
        keys.put(key, action);
    }

    /** A key press: runs what the dialog does on that key, if anything. */
    public void pressKey(Key key) {
        // A key with no action is ignored.
        Runnable action = keys.get(key);
        if (action != null) {
            action.run();
        }
    }

    /** Escape closes the dialog without a choice. */
    public void onEscape() {
        // Escape goes through finish, so the finish listeners hear NO_RESULT as they would for any
        // other close.
        finish(NO_RESULT);
    }

    protected void setTiming(Timing timing) {
        this.timing = timing;
    }

    public Timing getTiming() {
        return timing;
    }

    protected void applyStyle(DialogStyle style) {
        this.style = style;
    }

    /** Gives the dialog a look. */
    public void setDialogStyle(DialogStyle style) {
        // Goes through applyStyle, so an override there also sees styles set from outside.
        applyStyle(style);
    }

    public DialogStyle getStyle() {
        return style;
    }

    public void open() {
        // Clearing the result means getResult reads NO_RESULT until this opening is finished.
        result = NO_RESULT;
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    /** Closes the dialog with the result code and tells the finish listeners. */
    protected void finish(int result) {
        // The result and the open flag are set before the listeners run, so a listener that reads
        // getResult or isOpen sees the closed dialog and its code.
        this.result = result;
        open = false;
        for (IntConsumer listener : finishListeners) {
            listener.accept(result);
        }
    }

    /** The result code of the last finish, NO_RESULT before one. */
    public int getResult() {
        return result;
    }

    public void addFinishListener(IntConsumer listener) {
        finishListeners.add(listener);
    }

    public int getButtonWidth() {
        return BUTTON_WIDTH;
    }

    public int getButtonHeight() {
        return BUTTON_HEIGHT;
    }

    /** Makes the property show the text and follow its changes. */
    protected void bindText(ValueModel property, ValueModel text) {
        property.follow(text);
    }

    public ValueModel getOkText() {
        return okText;
    }

    public ValueModel getCancelText() {
        return cancelText;
    }

    public ValueModel getYesText() {
        return yesText;
    }

    public ValueModel getNoText() {
        return noText;
    }

    public ValueModel getApplyText() {
        return applyText;
    }

    public ValueModel getHideText() {
        return hideText;
    }

    public ValueModel getCloseText() {
        return closeText;
    }

    public ValueModel getContinueText() {
        return continueText;
    }

    protected void setOkVisible(boolean visible) {
        okVisible = visible;
    }

    protected void setCancelVisible(boolean visible) {
        cancelVisible = visible;
    }

    protected void setYesVisible(boolean visible) {
        yesVisible = visible;
    }

    protected void setNoVisible(boolean visible) {
        noVisible = visible;
    }

    protected void setApplyVisible(boolean visible) {
        applyVisible = visible;
    }

    protected void setHideVisible(boolean visible) {
        hideVisible = visible;
    }

    protected void setCloseVisible(boolean visible) {
        closeVisible = visible;
    }

    protected void setContinueVisible(boolean visible) {
        continueVisible = visible;
    }
}
