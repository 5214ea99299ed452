/*
 * Turns touch gestures on a ListPanel into list actions. Vertical swipes select scrolling, a left
 * swipe selects dragging only if the list has a drag handler, and a right swipe opens the context
 * menu. Scrolling is delegated to a vertical TouchScrollHandler for start, move and release, and
 * clicks are refused while scrolling. Before a context menu or a drag, the item under the initial
 * press is selected unless it is already selected. The Enum-typed overrides only cast and forward
 * to the TouchMode versions.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import java.util.List;

public class SearchSessionTouchHandler extends TouchGestureHandler
{
	private TouchScrollHandler scrollHandler;
		
	public SearchSessionTouchHandler(ListPanel host)
	{
		super(host);
		// The scroll handler is bound to the same host and works vertically, matching the UP and
		// DOWN swipes that select SCROLL.
		scrollHandler = new TouchScrollHandler(host,ScrollAdapters.create(host,Orientation.VERTICAL));
	}

	
	public TouchMode toGestureMode(SwipeDirection gesture)
	{
		switch (gesture)
		{
		case DOWN:
			return TouchMode.SCROLL;
		case LEFT:
			// Without a drag handler a left swipe yields null, meaning no mode, rather than DRAG.
			return  (((ListPanel) getOwner()).getDragHandler()!=null)?TouchMode.DRAG:null;
		case RIGHT:
			return TouchMode.CONTEXT_MENU;
		case UP:
			return TouchMode.SCROLL;
		}	
		// Reached for any direction not listed above.
		return null;
	}
	
	protected String getIconPath(TouchMode mode, GestureState gesture)
	{
		switch (mode)
		{
		case SCROLL:
			return scrollHandler.getIconPath(gesture);
		case DRAG:
			return "touch/start_drag.svg";
		case CONTEXT_MENU:
			return "touch/menu.svg";
		}
		// Reached for any mode not listed above, so such modes get no icon.
		return null;
	}
	
	// Selects the item under the initial touch unless it is already selected
	private void syncDragState()
	{
		// pressEvent is inherited state; with no recorded press there is nothing to select.
		if (pressEvent==null) return;
		ListItem item = ((ListPanel)getOwner()).itemAt (pressEvent.getX(), pressEvent.getY());
		ListSelection selection = ((ListPanel)getOwner()).getSelection();
		// An item that is already selected leaves the selection as it is, so a drag started on it
		// carries the whole multi-selection; otherwise only that item is selected and committed.
		if (item!=null&&!selection.contains(item))
		{
			selection.selectOnly(item);
			selection.commit();
		}		
	}

	protected void handleGesture(TouchMode mode, TouchEvent gesture)
	{
		// Tests the handler's current mode rather than the mode argument, and the three checks are
		// independent ifs, not an else chain.
		if (isInMode(TouchMode.CONTEXT_MENU))
		{
			syncDragState();
			((ListPanel)getOwner()).showContextMenu(gesture.getX(),gesture.getY(),gesture.getSource());
		}
		if (isInMode(TouchMode.SCROLL))
			scrollHandler.start(pressEvent, gesture);
		if (isInMode(TouchMode.DRAG))
		{
			syncDragState();
			// startDrag below hands beginDrag only the selected items and the location.
			startDrag(gesture, true);
		}
	}


	@Override
	protected void startDrag(TouchLocation loc, boolean copy)
	{
		DragHandler dragHandler = ((ListPanel)getOwner()).getDragHandler();
		if (dragHandler!=null)
		{
			// The selection's value is cast to a raw List before it is passed to beginDrag.
			dragHandler.beginDrag((List)((ListPanel)getOwner()).getSelection().selectedItems().getValue(),loc);
		}
	}

	@Override
	protected void onTouchMoved(TouchEvent gesture)
	{
		if (isInMode(TouchMode.SCROLL))
			scrollHandler.update(gesture);
	}


	@Override
	protected ActionResult onTouchReleased(TouchRelease release, boolean fadeOutDrop)
	{
		// Only scroll mode yields a result from release; every other mode reports HAD_NO_ACTION.
		if (isInMode(TouchMode.SCROLL))
		{
	        return scrollHandler.finish(release,fadeOutDrop);
		}
		else
		{
			return ActionResult.HAD_NO_ACTION;
		}
	}


	@Override
	protected void onTouchHeld()
	{
		if (isInMode((Enum[]) null))
			syncDragState();
	}

	@Override
	protected boolean isClickAllowed()
	{
		// Clicks are allowed in every mode except scrolling, so a scroll release is not also taken
		// as a tap.
		return !isInMode(TouchMode.SCROLL);
	}

	@Override
	protected void handleGesture(Enum mode, TouchEvent gesture)
	{
		// Bridges the untyped base-class hook to the TouchMode version; a different enum type
		// would throw ClassCastException.
		handleGesture((TouchMode) mode, gesture);
	}

	@Override
	protected String getIconPath(Enum mode, GestureState gesture)
	{
		return getIconPath((TouchMode) mode, gesture);
	}

	@Override
	public Enum getGestureMode(SwipeDirection gesture)
	{
		return toGestureMode(gesture);
	}
	
}
