/*
 * Follows the search session that a browsing session currently holds and offers cursor navigation
 * over that browsing session's search sessions. connectToBrowsingSession registers a listener that
 * calls setTarget whenever the browsing session reports a new current search session. It applies
 * the current one at once and then connects observers. disconnectFromBrowsingSession clears the
 * target, removes the listener and the observers, and drops the reference. Each select method runs
 * through exec, reads the index from fMA and the count from fYw, and calls OEu(int) only with an
 * index inside 0 to fYw() - 1.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.Dxs;
import unnamed.GxH;
import unnamed.LWi;
import unnamed.NdQ;
import unnamed.bdo;

public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy implements CursorBrowsingSession {

    /**
     * Each event's value is cast to NdQ and passed to setTarget, so the proxy stays on the
     * browsing session's current search session.
     */
    private GxH<LWi> mCurrentSearchSessionListener = new GxH<LWi>() {
        @Override
        public void eventOccurred(LWi valueEvent) {
            NdQ session = (NdQ) valueEvent.mgN();
            setTarget(session);
        }
    };
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;

    /**
     * Null until connectToBrowsingSession and again after disconnect; every select runnable checks
     * it and does nothing while it is null.
     */
    Dxs mBrowsingSession;

    protected CursorBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browser, int index, int count) {
        super(parent, browser, index, count);
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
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
    public void selectPrevious() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mBrowsingSession != null) {
                    int index = mBrowsingSession.fMA();
                    // At index 0 nothing happens, so the selection does not wrap round to the end.
                    if (index > 0) {
                        mBrowsingSession.OEu(index - 1);
                    }
                }
            }
        });
    }

    @Override
    public void selectNext() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mBrowsingSession != null) {
                    int index = mBrowsingSession.fMA();
                    // With fYw() = 3 and index 2, the test 2 < 2 fails and nothing moves; with
                    // index 1, OEu(2) is called.
                    if (index < mBrowsingSession.fYw() - 1) {
                        mBrowsingSession.OEu(index + 1);
                    }
                }
            }
        });
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mBrowsingSession != null) {
                    // The count check keeps an empty browsing session from receiving OEu(0).
                    if (mBrowsingSession.fYw() > 0) {
                        mBrowsingSession.OEu(0);
                    }
                }
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mBrowsingSession != null) {
                    if (mBrowsingSession.fYw() > 0) {
                        // The last index is the count minus one, for example OEu(4) when there are
                        // five.
                        mBrowsingSession.OEu(mBrowsingSession.fYw() - 1);
                    }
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


    public void connectToBrowsingSession(Dxs session) {
        assert bdo.tLg(session != null);
        mBrowsingSession = session;

        session.tLg(mCurrentSearchSessionListener);
        // The current search session is applied at once instead of waiting for the next event.
        NdQ target = session.XBl();
        if (target != null) {
            setTarget(target);
        }
        connectObservers(session);
    }


    public void disconnectFromBrowsingSession(Dxs browsingSection) {
        assert bdo.tLg(browsingSection != null);
        // The target is cleared while the listener is still registered, and only when there is a
        // current search session.
        if (browsingSection.XBl() != null) {
            setTarget(null);
        }
        browsingSection.nZV(mCurrentSearchSessionListener);
        disconnectObservers(browsingSection);
        mBrowsingSession = null;
    }


    @Override
    protected void connectToTarget(NdQ target) {
        assert bdo.tLg(target != null);
        super.connectToTarget(target);
        // OEu(target) gives the position that is compared with fYw(): for 3 sessions and position
        // 2, hasNext is 2 < 2 = false and hasPrevious is 2 > 0 = true. mBrowsingSession must be
        // connected here.
        mCanSelectNext.setBoolValue(mBrowsingSession.OEu(target) < mBrowsingSession.fYw() - 1);
        mCanSelectPrevious.setBoolValue(mBrowsingSession.OEu(target) > 0);
    }

    @Override
    protected void disconnectFromTarget(NdQ target) {
        assert bdo.tLg(target != null);
        // Both flags return to false, as in the constructor, before the base class detaches the
        // target.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
        super.disconnectFromTarget(target);
    }


}
