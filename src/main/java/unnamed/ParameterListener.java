/*
 * Declares, with no behavior, the calls an editor makes on a parameter. Property accessors return
 * a listenable reference, and active, pan and delay also have a getter for the current value.
 * Operations change the parameter, and canX checks take a source and report whether the matching
 * change is allowed. The checks only return a boolean and change nothing, so a caller can ask
 * before it acts.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;

/** A parameter as its listeners and editors see it: its properties, its operations and what it can accept. */
public interface ParameterListener {
    /**
     * Only active, pan and delay have a plain getter beside their reference. The other flags are
     * reached through their references alone.
     */
    BooleanParamRef activeTarget();

    boolean isActive();

    DoubleParamRef panTarget();

    double getPan();

    DoubleParamRef delayTarget();

    double getDelay();

    BooleanParamRef soloTarget();

    BooleanParamRef armedTarget();

    BooleanParamRef monitoringTarget();

    BooleanParamRef visibleTarget();

    BooleanParamRef lockedTarget();

    BooleanParamRef pinnedTarget();

    BooleanParamRef hiddenTarget();

    BooleanParamRef touchedTarget();

    BooleanParamRef selectedTarget();

    void performAction();

    /**
     * Takes both ends as doubles, and nothing in this signature requires start to be at most end.
     */
    void setRange(double start, double end);

    /**
     * canInsert and canMove also take the index at which the source would go. canAcceptSourceB
     * takes the link type that ParameterRefB implements.
     */
    boolean canAccept(ParameterSource2 source);

    boolean canInsert(ParameterSource2 source, int index);

    boolean canMove(ParameterSource2 source, int index);

    boolean canAcceptSourceB(ParameterSourceB source);

    boolean canAcceptEvent(ParameterEventSource source);

    boolean canAcceptEventB(ParameterEventSourceB source);

    boolean canRemoveEventB(ParameterEventSourceB source);

    /**
     * The item lists are raw List, so their element type is not checked at compile time.
     */
    void insertItems(List items, ObjectHandle item);

    void resetState();

    void clearContent();

    void nudge(double amount);

    void moveItems(List items, ObjectHandle item, boolean flag);

    void refreshView();

    void restoreDefault();

    void scaleBy(double factor);

    void deleteItems(List items);

    void beginGesture();

    void endGesture();

    void offsetBy(double amount);

    void randomizeValues();

    void quantizeValues();

    void invertValues();

    void freezeState();

    void unfreezeState();

    void consolidateItems();

    void splitItems();

    void joinItems();

    void setLearning(boolean flag);

    void setRecording(boolean flag);

    /**
     * The ParameterSetting chooses how the pasted items are laid out, for example a
     * ParameterSettingRef with its spacing between the starts of items.
     */
    void pasteItems(List items, ParameterSetting setting, double value, boolean flag);

    void copySelection();

    void pasteSelection();

    void stretchBy(double factor);

    /**
     * The placement and fade operations from insertAt to trimTo take a boolean flag. resizeStart,
     * resizeEnd, shiftItem and setItemLength take only the item and a value.
     */
    void insertAt(ObjectHandle item, double value, boolean flag);

    void moveTo(ObjectHandle item, double value, boolean flag);

    void resizeStart(ObjectHandle item, double value);

    void resizeEnd(ObjectHandle item, double value);

    void fadeIn(ObjectHandle item, double value, boolean flag);

    void fadeOut(ObjectHandle item, double value, boolean flag);

    void slideTo(ObjectHandle item, double value, boolean flag);

    void trimTo(ObjectHandle item, double value, boolean flag);

    void shiftItem(ObjectHandle item, double value);

    void setItemLength(ObjectHandle item, double value);

    void removeItem(ObjectHandle item);

    void setItemMuted(ObjectHandle item, boolean flag);

    void selectItem(ObjectHandle item);

    void setItemEnabled(ObjectHandle item, boolean flag);

    void deselectItem(ObjectHandle item);

    void setItemLooped(ObjectHandle item, boolean flag);

    void collapseAll();

    void revealAll();

    void hideAll();

    void commitChanges();

    void setTempo(double value);

    void setZoom(double value);
}
