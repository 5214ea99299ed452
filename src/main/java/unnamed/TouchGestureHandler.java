/*
 * Runs a touch gesture as a small state machine over two fields. pressEvent marks that a gesture
 * is running and is the origin for swipe distances. mode stays null until a move first resolves to
 * a direction that the subclass maps to a mode. Calls are expected in the order press, then any
 * moves or holds, then release; moves and holds before a press are ignored. Once a mode is set,
 * later moves go to onTouchMoved. Release hands off to onTouchReleased, then clears both fields so
 * the next press starts clean.
 */
package unnamed;

/**
 * Turns the touches on a widget into gestures: a press, then a swipe far enough in one direction
 * puts the gesture in the mode the subclass gives that direction; later moves and the release go
 * to that mode. A swipe without a mode leaves the gesture without one.
 */
public abstract class TouchGestureHandler {
    /** How far a finger moves before the move is a swipe. */
    public static final double SWIPE_DISTANCE = 10;

    private final Widget owner;
    /**
     * Null while no swipe has picked a mode; set at most once per gesture, in move, and cleared by
     * press and release.
     */
    private Enum mode;
    protected TouchLocation pressEvent;

    protected TouchGestureHandler(Widget owner) {
        this.owner = owner;
    }

    public Widget getOwner() {
        return owner;
    }

    /** The mode of the running gesture, or null when it has none yet. */
    public Enum getMode() {
        return mode;
    }

    /** Whether the gesture is in one of the modes; a null array asks whether it has no mode yet. */
    protected boolean isInMode(Enum... modes) {
        // Calling with no arguments passes an empty array, not null, so it returns false. To ask
        // about the no-mode state, pass a null array or a null element; either matches while mode
        // is null.
        if (modes == null) {
            return mode == null;
        }
        for (Enum candidate : modes) {
            if (candidate == mode) {
                return true;
            }
        }
        return false;
    }

    public void press(TouchEvent event) {
        pressEvent = event;
        // Clearing the mode makes every press start a gesture that must swipe again before it has
        // a mode.
        mode = null;
    }

    /** A move: the first swipe far enough picks the mode, later moves go to it. */
    public void move(TouchEvent event) {
        if (pressEvent == null) {
            return;
        }
        // The direction is not checked again once a mode is set, so a swipe that later turns the
        // other way stays in its first mode.
        if (mode != null) {
            onTouchMoved(event);
            return;
        }
        SwipeDirection direction = directionOf(event);
        // A short move, or a direction the subclass maps to null, leaves mode null, so the next
        // move is tested again from the press point.
        Enum picked = direction == null ? null : getGestureMode(direction);
        if (picked != null) {
            mode = picked;
            // handleGesture receives only the move that picked the mode; onTouchMoved is not
            // called for that move.
            handleGesture(picked, event);
        }
    }

    public void hold() {
        if (pressEvent != null) {
            onTouchHeld();
        }
    }

    /** Ends the gesture; only a gesture with a mode can have an action. */
    public ActionResult release(TouchRelease release) {
        // Release needs no prior press. Without a mode it reports no action. Either way it clears
        // the mode and the press, so later moves and holds are ignored until the next press.
        ActionResult result = mode == null ? ActionResult.HAD_NO_ACTION : onTouchReleased(release, false);
        mode = null;
        pressEvent = null;
        return result;
    }

    /** The icon of the running gesture, or null without a mode. */
    public String getIcon(GestureState state) {
        return mode == null ? null : getIconPath(mode, state);
    }

    private SwipeDirection directionOf(TouchEvent event) {
        // Distances run from the press, not from the previous move. With a press at (0, 0) and a
        // move to (4, -12), the larger distance is 12, which reaches SWIPE_DISTANCE. Since |dy| 12
        // is at least |dx| 4 and dy is negative, the direction is UP.
        double dx = event.getX() - pressEvent.getX();
        double dy = event.getY() - pressEvent.getY();
        if (Math.max(Math.abs(dx), Math.abs(dy)) < SWIPE_DISTANCE) {
            return null;
        }
        // Ties go to the vertical axis: a move from (0, 0) to (10, 10) gives DOWN.
        if (Math.abs(dy) >= Math.abs(dx)) {
            return dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP;
        }
        return dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
    }

    protected void startDrag(TouchLocation location, boolean copy) {
    }

    protected void onTouchMoved(TouchEvent event) {
    }

    protected ActionResult onTouchReleased(TouchRelease release, boolean fadeOutDrop) {
        return ActionResult.HAD_NO_ACTION;
    }

    protected void onTouchHeld() {
    }

    protected boolean isClickAllowed() {
        return true;
    }

    protected abstract void handleGesture(Enum mode, TouchEvent gesture);

    protected abstract String getIconPath(Enum mode, GestureState state);

    public abstract Enum getGestureMode(SwipeDirection direction);
}
