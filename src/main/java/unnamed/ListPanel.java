/*
 * Scrolling list widget in which rows are fixed-height slots stacked by index, and a point is
 * mapped to a row through the scroll offset. setItems and every scroll path go through
 * setScrollPosition, which keeps the offset within the content height. A click passes the optional
 * touch handler's veto, then selects a single row and commits it, so the selection's value model
 * publishes the change. A replaceable source function builds context menus on demand, and the last
 * menu built is kept for getShownMenu.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * A widget showing rows one under the other, which scrolls vertically, keeps a selection and opens
 * a context menu; touches reach it through its touch handler.
 */
public class ListPanel extends Widget {
    public static final int ROW_HEIGHT = 20;

    private List<ListItem> items = List.of();
    private final ListSelection selection = new ListSelection();
    private DragHandler dragHandler;
    /**
     * The default source returns an empty menu rather than null.
     */
    private Function<MenuContext, MenuBuilder> contextMenuSource = reference -> new MenuBuilder();
    private MenuBuilder shownMenu;
    private int scrollPosition;
    private TouchGestureHandler touchHandler;

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = List.copyOf(items);
        // Clamps the current offset again, because a shorter list may shrink the range that can be
        // scrolled.
        setScrollPosition(scrollPosition);
    }

    /** The row at the point, or null below the last row. */
    public ListItem itemAt(double x, double y) {
        // For example, y 5 with offset 40 gives floor(45 / 20), which is row 2; a point above the
        // first row gives a negative index and also returns null.
        int index = (int) Math.floor((y + scrollPosition) / ROW_HEIGHT);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public ListSelection getSelection() {
        return selection;
    }

    public DragHandler getDragHandler() {
        return dragHandler;
    }

    public void setDragHandler(DragHandler dragHandler) {
        this.dragHandler = dragHandler;
    }

    public void setContextMenuSource(Function<MenuContext, MenuBuilder> source) {
        this.contextMenuSource = source;
    }

    public void showContextMenu(double x, double y, Object source) {
        shownMenu = contextMenuSource.apply(new MenuContext(x, y, source));
    }

    /** The context menu shown last, or null. */
    public MenuBuilder getShownMenu() {
        return shownMenu;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    /** Scrolls to the position, kept between the top and the last row at the bottom. */
    public void setScrollPosition(int position) {
        // For example, 10 rows in a panel 120 high give a maximum of 200 - 120 = 80; content
        // shorter than the panel gives 0.
        int max = Math.max(0, items.size() * ROW_HEIGHT - getHeight());
        scrollPosition = Math.max(0, Math.min(position, max));
    }

    /** Scrolls to the row: to show it at the top, just enough to show it, or by that many rows. */
    void scroll(int row, ScrollMode mode) {
        int top = row * ROW_HEIGHT;
        switch (mode) {
            case SCROLL_TO -> setScrollPosition(top);
            // In relative mode the row argument is a number of rows added to the current offset.
            case SCROLL_RELATIVE -> setScrollPosition(scrollPosition + top);
            case SCROLL_INTO_VIEW -> {
                if (top < scrollPosition) {
                    setScrollPosition(top);
                } else if (top + ROW_HEIGHT > scrollPosition + getHeight()) {
                    setScrollPosition(top + ROW_HEIGHT - getHeight());
                }
            }
        }
    }

    public TouchGestureHandler getTouchHandler() {
        return touchHandler;
    }

    public void setTouchHandler(TouchGestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    /** A click selects the row at the point, unless the touch handler is scrolling. */
    public void click(double x, double y) {
        if (touchHandler != null && !touchHandler.isClickAllowed()) {
            return;
        }
        ListItem item = itemAt(x, y);
        if (item != null) {
            selection.selectOnly(item);
            selection.commit();
        }
    }
}
