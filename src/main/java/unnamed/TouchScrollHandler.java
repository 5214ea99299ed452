/*
 * Maps a vertical drag onto an adapter's integer position. start records the finger's starting y
 * and the adapter's position. Each update sets the position from the total offset since start.
 * finish applies the release and reports whether the position ended anywhere but where it began.
 * start must run before update or finish, since both read the values it stores.
 */
package unnamed;

/** Scrolls a view with the finger: the content follows the finger's vertical moves. */
public class TouchScrollHandler {
    private final ScrollAdapter adapter;
    private double startY;
    private int startPosition;

    public TouchScrollHandler(ListPanel host, ScrollAdapter adapter) {
        this.adapter = adapter;
    }

    /** Starts at the press (or, without one, at the gesture) and follows the gesture. */
    public void start(TouchLocation press, TouchEvent gesture) {
        // A null press falls back to the gesture's own y, so the first update leaves the position
        // unchanged.
        startY = press != null ? press.getY() : gesture.getY();
        startPosition = adapter.getPosition();
        update(gesture);
    }

    public void update(TouchEvent gesture) {
        // The position moves against the finger and is rounded to whole units. Starting at y 100
        // with position 50, a finger at y 130.4 gives 50 - 30 = 20.
        adapter.setPosition(startPosition - (int) Math.round(gesture.getY() - startY));
    }

    /** Ends the scroll at the release; it had an action when the position moved. */
    public ActionResult finish(TouchRelease release, boolean fadeOut) {
        update(release);
        // The comparison is with the start, not the last update, so a drag that returns to where
        // it began reports no action.
        return adapter.getPosition() != startPosition ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
    }

    public String getIconPath(GestureState state) {
        return "touch/scroll.svg";
    }
}
