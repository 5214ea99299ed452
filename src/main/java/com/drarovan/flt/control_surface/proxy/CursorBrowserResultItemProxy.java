/*
 * Keeps a result item proxy on the cursor result of one connected search session and publishes
 * whether that result has a next or previous neighbour. connectToSearchSession registers a
 * listener whose events call setTarget with the session's new result, and it applies any current
 * result at once. disconnectFromSearchSession undoes this and must get the same session. Sibling
 * banks are cached per size and scrolled to each new target, or to null when the target is
 * cleared. Selection moves are handed to the session through exec or execWithTime, and they are
 * dropped when no session is connected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.Iterator;

import unnamed.GxH;
import unnamed.LWi;
import unnamed.NdQ;
import unnamed.bdo;
import unnamed.cEP;
import unnamed.cEW;
import unnamed.e1I;

public class CursorBrowserResultItemProxy extends BrowserResultsItemProxy implements CursorBrowserResultItem {

    /**
     * Registered with the session by connectToSearchSession and removed by
     * disconnectFromSearchSession; each event's value from mgN is cast to e1I and becomes the new
     * target, so this item follows the session's cursor.
     */
    private GxH<LWi> mCursorResultListener = new GxH<LWi>() {
        @Override
        public void eventOccurred(LWi valueEvent) {
            e1I result = (e1I) valueEvent.mgN();
            setTarget(result);
        }
    };

    NdQ mSession;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;
    /**
     * Sibling banks keyed by size, filled by createSiblingsBank and walked by setTarget and
     * connectToTarget to keep every bank on the cursor item.
     */
    private cEP mItemBankMap = new cEW();

    public CursorBrowserResultItemProxy(BrowserResultsColumnProxy column) {
        super(column);

        // Both flags start false; connectToTarget sets them from the target's place in the session.
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    @Override
    public BrowserResultsColumnProxy getColumn() {
        return (BrowserResultsColumnProxy) super.getColumn();
    }

    @Override
    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    @Override
    public BrowserResultsItemBank createSiblingsBank(int size) {
        // Banks are created once per size and reused afterwards
        if (mItemBankMap.OEu(size)) {
            // A repeated size returns the cached bank, so createSiblingsBank(8) called twice gives
            // the same object.
            return (BrowserResultsItemBank) mItemBankMap.mgN(size);
        } else {
            BrowserResultsItemBankProxy bank = getColumn().createItemBank(size);
            mItemBankMap.OEu(size, bank);
            // The new bank is scrolled to the current target inside exec so it starts on the
            // cursor item; later targets reach it through connectToTarget.
            exec(() -> bank.scrollToItem(getTarget()));
            return bank;
        }
    }

    @Override
    public void selectPrevious() {
        assert bdo.bKU(isControlSurfaceThread());
        // The caller must be on the control-surface thread; the move itself runs later through
        // execWithTime, where doSelectNextOrPrevious asserts the document thread.
        execWithTime(() -> doSelectNextOrPrevious(false));
    }

    @Override
    public void selectNext() {
        assert bdo.bKU(isControlSurfaceThread());
        execWithTime(() -> doSelectNextOrPrevious(true));
    }

    private void doSelectNextOrPrevious(boolean next) {
        assert bdo.bKU(isDocumentThread());
        // mSession is null before connectToSearchSession and after disconnect, and then the move
        // does nothing.
        if (mSession != null) {
            if (next) {
                mSession.Ma();
            } else {
                mSession.DiB();
            }
        }
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                // Same null guard as the other moves: with no session the request is dropped.
                if (mSession != null) {
                    mSession.AnN();
                }
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession != null) {
                    mSession.v1h();
                }
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void connectToSearchSession(NdQ searchSession) {
        assert bdo.bKU(searchSession != null);
        // Only one session may be connected at a time; connecting again without disconnecting
        // trips this assert.
        assert bdo.bKU(mSession == null);
        mSession = searchSession;
        mSession.tLg(mCursorResultListener);
        // The session's current result is read right after the listener is added, so an existing
        // result is applied without waiting for an event.
        e1I target = mSession.sta();
        if (target != null) {
            setTarget(target);
        }
        connectObservers(mSession);
    }

    public void disconnectFromSearchSession(NdQ searchSession) {
        assert bdo.bKU(searchSession != null);
        // Only the session passed to connectToSearchSession may be disconnected.
        assert bdo.bKU(searchSession == mSession);
        disconnectObservers(searchSession);
        // The target is cleared only if the session still has a current result; that
        // setTarget(null) also scrolls every cached bank to none.
        if (searchSession.sta() != null) {
            setTarget(null);
        }

        searchSession.nZV(mCursorResultListener);
        // Cleared last, so a later connectToSearchSession passes the mSession == null assert.
        mSession = null;
    }

    /** Without a cursor item, every sibling bank is scrolled to none and tells empty names. */
    @Override
    public void setTarget(e1I target) {
        super.setTarget(target);
        // The base class handles the target first; the banks are reset only for a null target,
        // because connectToTarget scrolls them for a non-null one.
        if (target == null) {
            Iterator iterator = mItemBankMap.bKU().OEu();
            while (iterator.hasNext()) {
                ((BrowserResultsItemBankProxy) iterator.next()).scrollToItem(null);
            }
        }
    }

    @Override
    protected void connectToTarget(e1I target) {
        super.connectToTarget(target);
        // Keep every sibling bank scrolled to the new cursor item
        Iterator iterator = mItemBankMap.bKU().OEu();
        while (iterator.hasNext()) {
            ((BrowserResultsItemBankProxy) iterator.next()).scrollToItem(target);
        }
        // The flags come from the target's index in the session: with 5 results and the target at
        // index 4, hasNext is 4 < 4 = false and hasPrevious is true; at index 0 it is the other
        // way round. mSession must be connected here.
        mCanSelectNext.setBoolValue(mSession.indexOf(target) < mSession.size() - 1);
        mCanSelectPrevious.setBoolValue(mSession.indexOf(target) > 0);
    }

    @Override
    protected void disconnectFromTarget(e1I target) {
        // Both flags return to false, their state from the constructor, before the base class
        // detaches the target.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
        super.disconnectFromTarget(target);
    }
}
