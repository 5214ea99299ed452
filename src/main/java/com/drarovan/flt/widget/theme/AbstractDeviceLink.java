/*
 * Holds the sixteen connections of one device link (three ports, a main route, three device
 * references, and nine other links, sets and references) and keeps each one's parent, change
 * record and listeners in step. A subclass calls initialize once with all sixteen values. After
 * that, each value is replaced through its setter, which records the change, reparents values as
 * the property requires, runs an overridable hook and notifies that link's listeners. Listeners
 * sit in one static map per property, shared by all instances and keyed by link, and dispose
 * clears this link's entries. Copies and backends come from LinkFactory.INSTANCE.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.ListenerSet;
import unnamed.Connectable;
import unnamed.DeviceConnectable;
import unnamed.Linkable;
import unnamed.Strength;
import unnamed.TypeBackend;
import unnamed.Context;
import unnamed.ModelBackend;
import unnamed.ValueTarget2;
import unnamed.SinkLink;
import unnamed.GainLink;
import unnamed.TimeLink;
import unnamed.ParamSet;
import unnamed.MixerRef;
import unnamed.MeterRef;
import unnamed.SinkConnectable;
import unnamed.GainConnectable;
import unnamed.Assignable;
import unnamed.MainRoute;
import unnamed.MixerConnectable;
import unnamed.TimeConnectable;
import unnamed.MeterConnectable;
import unnamed.ParamSetConnectable;
import unnamed.MainRouteConnectable;

/**
 * Abstract with an empty constructor, so a concrete subclass supplies the values through
 * initialize. getRoute casts this to Route, so a subclass used with getRoute, clone or the copy
 * methods also has to be a Route.
 */
public abstract class AbstractDeviceLink extends com.drarovan.ramona.core.ChangeContext implements
		Linkable {

	/**
	 * Listener registry for one property: one static map for all links, created on the first
	 * addFirstPortListener call on any link, mapping each link to its own ListenerSet. Because the
	 * map is static, it keeps each registered link reachable until removeFirstPortListener empties
	 * its set or dispose removes its entry.
	 */
	private static HashMap firstPortListeners;
	/**
	 * Owned child: initialize and setFirstPort both make this link the port's parent under
	 * firstPortProperty. A subclass can assign this protected field directly, but that skips the
	 * change record, reparenting, hook and listener events that the setter performs.
	 */
	protected Port firstPort;
	private static HashMap secondPortListeners;
	protected Port secondPort;
	private static HashMap thirdPortListeners;
	protected Port thirdPort;
	private static HashMap mainRouteListeners;
	/**
	 * Unlike the ports and sides, initialize stores the main route without setting its parent.
	 * setMainRoute parents it only when the factory reports the property as STRONG.
	 */
	protected MainRoute mainRoute;
	private static HashMap sideAListeners;
	/**
	 * The device references sideA to sideC are parented to this link in initialize and again on
	 * each real change through their setters, with no strength test.
	 */
	protected com.drarovan.flt.widget.theme.DeviceRef sideA;
	private static HashMap sideBListeners;
	protected com.drarovan.flt.widget.theme.DeviceRef sideB;
	private static HashMap sideCListeners;
	protected com.drarovan.flt.widget.theme.DeviceRef sideC;
	private static HashMap sourceLinkListeners;
	/**
	 * sourceLink, controlLink and modLink share the type ValueTarget2 but have separate
	 * properties, listener maps, hooks and setters, so a change to one never reaches the listeners
	 * of another.
	 */
	protected ValueTarget2 sourceLink;
	private static HashMap sinkLinkListeners;
	protected SinkLink sinkLink;
	private static HashMap controlLinkListeners;
	protected ValueTarget2 controlLink;
	private static HashMap timeLinkListeners;
	protected TimeLink timeLink;
	private static HashMap modLinkListeners;
	protected ValueTarget2 modLink;
	private static HashMap gainLinkListeners;
	protected GainLink gainLink;
	private static HashMap paramSetListeners;
	protected ParamSet paramSet;
	private static HashMap mixerRefListeners;
	protected MixerRef mixerRef;
	private static HashMap meterRefListeners;
	/**
	 * After the ports and sides, meterRef is the only value parented without a strength test, both
	 * in initialize and in setMeterRef.
	 */
	protected MeterRef meterRef;

	/**
	 * True when this class runs with assertions off (desiredAssertionStatus is false), which skips
	 * every Assertions.check guard in the class. With assertions on, a check that reports false
	 * throws AssertionError at that point.
	 */
	static final boolean assertionsDisabled = !AbstractDeviceLink.class
			.desiredAssertionStatus();

	/**
	 * Leaves every field null. The values arrive only when the subclass calls initialize.
	 */
	protected AbstractDeviceLink() {
	}

	/**
	 * Stores all sixteen values in parameter order and checks each for null only when assertions
	 * are on. A null argument then throws after the earlier fields have already been stored and,
	 * for owned values, parented. Unlike the setters, this method records no change, runs no hook,
	 * never calls attachChild and notifies no listener. Being final, subclasses cannot change this
	 * sequence.
	 */
	protected final void initialize(Port __firstPort,
			Port __secondPort, Port __thirdPort,
			MainRoute __mainRoute,
			com.drarovan.flt.widget.theme.DeviceRef __sideA,
			com.drarovan.flt.widget.theme.DeviceRef __sideB,
			com.drarovan.flt.widget.theme.DeviceRef __sideC,
			ValueTarget2 __sourceLink, SinkLink __sinkLink,
			ValueTarget2 __controlLink, TimeLink __timeLink,
			ValueTarget2 __modLink, GainLink __gainLink,
			ParamSet __paramSet, MixerRef __mixerRef,
			MeterRef __meterRef) {
		if (!assertionsDisabled && !Assertions.check(__firstPort != null))
			throw new AssertionError();
		else {
			firstPort = __firstPort;
			// The port learns its owning property and owner from factory.firstPortProperty.
			// setFirstPort uses the same property and owner pairing when it later replaces the
			// port.
			firstPort.setParent(getFactory().firstPortProperty(), this);
			if (!assertionsDisabled
					&& !Assertions.check(__secondPort != null))
				throw new AssertionError();
			else {
				secondPort = __secondPort;
				secondPort.setParent(getFactory().secondPortProperty(),
						this);
				if (!assertionsDisabled
						&& !Assertions.check(__thirdPort != null))
					throw new AssertionError();
				else {
					thirdPort = __thirdPort;
					thirdPort.setParent(getFactory().thirdPortProperty(),
							this);
					if (!assertionsDisabled
							&& !Assertions.check(__mainRoute != null))
						throw new AssertionError();
					else {
						// Stored without setParent. The same holds for the source, sink, control,
						// time, mod and gain links, the parameter set and the mixer reference.
						// Only the three ports, three sides and the meter reference receive this
						// link as parent here.
						mainRoute = __mainRoute;
						if (!assertionsDisabled
								&& !Assertions.check(__sideA != null))
							throw new AssertionError();
						else {
							sideA = __sideA;
							sideA.setParent(getFactory().sideAProperty(),
									this);
							if (!assertionsDisabled
									&& !Assertions.check(__sideB != null))
								throw new AssertionError();
							else {
								sideB = __sideB;
								sideB.setParent(getFactory()
										.sideBProperty(), this);
								if (!assertionsDisabled
										&& !Assertions.check(__sideC != null))
									throw new AssertionError();
								else {
									sideC = __sideC;
									sideC.setParent(getFactory()
											.sideCProperty(), this);
									if (!assertionsDisabled
											&& !Assertions.check(__sourceLink != null))
										throw new AssertionError();
									else {
										sourceLink = __sourceLink;
										if (!assertionsDisabled
												&& !Assertions.check(__sinkLink != null))
											throw new AssertionError();
										else {
											sinkLink = __sinkLink;
											if (!assertionsDisabled
													&& !Assertions.check(__controlLink != null))
												throw new AssertionError();
											else {
												controlLink = __controlLink;
												if (!assertionsDisabled
														&& !Assertions.check(__timeLink != null))
													throw new AssertionError();
												else {
													timeLink = __timeLink;
													if (!assertionsDisabled
															&& !Assertions.check(__modLink != null))
														throw new AssertionError();
													else {
														modLink = __modLink;
														if (!assertionsDisabled
																&& !Assertions.check(__gainLink != null))
															throw new AssertionError();
														else {
															gainLink = __gainLink;
															if (!assertionsDisabled
																	&& !Assertions.check(__paramSet != null))
																throw new AssertionError();
															else {
																paramSet = __paramSet;
																if (!assertionsDisabled
																		&& !Assertions.check(__mixerRef != null))
																	throw new AssertionError();
																else {
																	mixerRef = __mixerRef;
																	if (!assertionsDisabled
																			&& !Assertions.check(__meterRef != null))
																		throw new AssertionError();
																	else {
																		meterRef = __meterRef;
																		// Reaching this line means all sixteen checks
																		// passed, or were skipped with assertions off. The
																		// meter reference is the last value stored and
																		// parented before the method returns.
																		meterRef.setParent(getFactory()
																				.meterRefProperty(), this);
																		return;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Asserts that the link is not already disposed, then removes this link's entry from each of
	 * the sixteen static listener maps before handing over to the superclass. Without these
	 * removals, the static maps would keep the disposed link and its ListenerSets reachable. A
	 * null map only means no link has registered for that property yet, so there is nothing to
	 * remove.
	 */
	@Override
	public void dispose() {
		if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}

		if(firstPortListeners != null) {
			firstPortListeners.remove(this);
		}

		if(secondPortListeners != null) {
			secondPortListeners.remove(this);
		}

		if(thirdPortListeners != null) {
			thirdPortListeners.remove(this);
		}

		if(mainRouteListeners != null) {
			mainRouteListeners.remove(this);
		}

		if(sideAListeners != null) {
			sideAListeners.remove(this);
		}

		if(sideBListeners != null) {
			sideBListeners.remove(this);
		}

		if(sideCListeners != null) {
			sideCListeners.remove(this);
		}

		if(sourceLinkListeners != null) {
			sourceLinkListeners.remove(this);
		}

		if(sinkLinkListeners != null) {
			sinkLinkListeners.remove(this);
		}

		if(controlLinkListeners != null) {
			controlLinkListeners.remove(this);
		}

		if(timeLinkListeners != null) {
			timeLinkListeners.remove(this);
		}

		if(modLinkListeners != null) {
			modLinkListeners.remove(this);
		}

		if(gainLinkListeners != null) {
			gainLinkListeners.remove(this);
		}

		if(paramSetListeners != null) {
			paramSetListeners.remove(this);
		}

		if(mixerRefListeners != null) {
			mixerRefListeners.remove(this);
		}

		if(meterRefListeners != null) {
			meterRefListeners.remove(this);
		}

		// Called last, so the superclass dispose runs only after the listener maps no longer hold
		// this link.
		super.dispose();
	}

	/**
	 * Treats this link as a Route (a ClassCastException if the subclass is not one) and returns
	 * whatever LinkFactory.INSTANCE.copy produces for it, cast back to Route. copyContext,
	 * copyHandle and clone all delegate here, so they share one copying path.
	 */
	public com.drarovan.flt.widget.theme.Route getRoute() {
		return (com.drarovan.flt.widget.theme.Route) LinkFactory.INSTANCE
				.copy((com.drarovan.flt.widget.theme.Route) this);
	}

	/**
	 * Returns LinkFactory.INSTANCE on each call. Every property key used for parents, change
	 * records and listener events in this class comes from this object.
	 */
	public LinkFactory getFactory() {
		return LinkFactory.INSTANCE;
	}

	/**
	 * Returns the field as it stands. With assertions on, calling it on a link that is not alive
	 * throws AssertionError.
	 */
	public Port getFirstPort() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		return firstPort;
	}

	/**
	 * Entry point typed by the broader Connectable interface: it checks that the value is a Port
	 * and forwards to the protected setter. With assertions off the checks are skipped, and a
	 * non-Port value fails at the cast with ClassCastException.
	 */
	public void setFirstPort(Connectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions
				.check(value instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		setFirstPort((Port) value);
		return;
	}

	/**
	 * Replaces the first port when the new one is not equal to the current one. The steps run in
	 * this order: record the change while the field still holds the old port, store the new port,
	 * parent and attach it, call onFirstPortChanged with the old port, notify this link's
	 * listeners, and only then clear the old port's parent. So the hook and listeners both run
	 * before the old port is detached.
	 */
	protected void setFirstPort(Port newFirstPort) {
		if(!assertionsDisabled && newFirstPort == null) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !(newFirstPort instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}

		// Equality, not identity, decides. Passing a different Port object that equals the current
		// one returns with nothing recorded, parented, attached or fired. With assertions off, a
		// null argument fails at this equals call with NullPointerException.
		if(!newFirstPort.equals(firstPort)) {
			// The trailing true is what the always-parented properties pass (ports, sides, meter
			// reference). The strength-dependent properties pass false.
			recordChange(getFactory().firstPortProperty(), this, newFirstPort, true);
			Port old = firstPort;
			firstPort = newFirstPort;
			if(newFirstPort != null) {
				newFirstPort.setParent(
						getFactory().firstPortProperty(), this);
				// Reached only on a real change and only after the parent is set, so an equal
				// replacement never calls attachChild.
				attachChild(newFirstPort);
			}

			// Runs before the listeners. An override sees the new value already in the field and
			// the old one as its argument, and acts before any registered listener is told.
			onFirstPortChanged(old);
			// Both null tests are needed. The static map exists only after some link has
			// registered for this property, and even then this link may have no entry.
			if(firstPortListeners != null) {
				ListenerSet listeners = (ListenerSet) firstPortListeners
						.get(this);

				if(listeners != null) {
					// Listeners receive an event naming this link and firstPortProperty, followed
					// by the new value and then the old one, in that order.
					listeners.fireValueChanged(
							new com.drarovan.ramona.core.ParentEvent(this,
									getFactory()
											.firstPortProperty()),
							newFirstPort, old);
				}
			}

			// Detaches the replaced port by clearing both its property and its owner. This happens
			// after the event, so listeners get the old port before it loses this link as parent.
			if(old != null) {
				old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
			}
		}
	}

	/**
	 * Hook for subclasses. The base version only asserts that the link is alive. An override runs
	 * inside setFirstPort, between the field update and the listener notification, and only when
	 * the value really changed.
	 */
	protected void onFirstPortChanged(Port oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a listener for this link only. The shared map is created lazily, and a ListenerSet
	 * is made for this link on first use. Example: after links L1 and L2 each add one listener,
	 * the map holds two entries, and changing L1's first port fires only L1's set.
	 */
	public void addFirstPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}

		// Created on demand and never reset to null afterwards, so once any link has added a
		// first-port listener, the map exists for all links.
		if(firstPortListeners == null) {
			firstPortListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) firstPortListeners
				.get(this);

		if(listeners == null) {
			listeners = new ListenerSet();
			firstPortListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	/**
	 * Removes a listener and drops the link's entry once its set is empty, so the static map stops
	 * holding the link. With assertions on, calling this before any link has ever added a
	 * first-port listener trips the check on the map. With assertions off, the null guard turns
	 * that case into a no-op.
	 */
	public void removeFirstPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(firstPortListeners != null)) {
			throw new AssertionError();
		}

		if(firstPortListeners != null) {
			ListenerSet listeners = (ListenerSet) firstPortListeners
					.get(this);

			if(listeners != null) {
				listeners.removeListener(listener);
				// Example: a link with one listener goes from count 1 to 0 here and its key is
				// removed. A later addFirstPortListener on the same link builds a fresh
				// ListenerSet.
				if(listeners.getListenerCount() == 0) {
					firstPortListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Same liveness assertion as getFirstPort. The returned port is the one last stored by
	 * initialize or setSecondPort.
	 */
	public Port getSecondPort() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		return secondPort;
	}

	/**
	 * Same narrowing as setFirstPort(Connectable), for the second port. A Connectable that is not
	 * a Port is rejected by the assertion or, with assertions off, by the cast.
	 */
	public void setSecondPort(Connectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions
				.check(value instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		setSecondPort((Port) value);
		return;
	}

	/**
	 * Mirrors setFirstPort for secondPortProperty: the change is recorded with true, the new port
	 * is parented and attached, the hook and listeners run, and the old port is detached last.
	 */
	protected void setSecondPort(Port second) {
		if(!assertionsDisabled && second == null) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !(second instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}

		// A second port equal to the current one by equals ends the call with no side effects at
		// all.
		if(!second.equals(secondPort)) {
			recordChange(
					getFactory().secondPortProperty(), this, second, true);
			Port old = secondPort;
			secondPort = second;
			if(second != null) {
				second.setParent(
						getFactory().secondPortProperty(), this);
				attachChild(second);
			}
			// The previous port passed here has not yet had its parent cleared, because the detach
			// waits until after the listeners.
			onSecondPortChanged(old);
			if(secondPortListeners != null) {
				ListenerSet listeners = (ListenerSet) secondPortListeners
						.get(this);
				if(listeners != null) {
					listeners.fireValueChanged(
							new com.drarovan.ramona.core.ParentEvent(this,
									getFactory()
											.secondPortProperty()),
							second, old);
				}
			}
			if(old != null) {
				old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
			}
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness. Overrides run after secondPort already holds
	 * the new value.
	 */
	protected void onSecondPortChanged(Port oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
	}

	/**
	 * Uses the same lazy map and per-link set as addFirstPortListener, but with its own static
	 * map, so a second-port listener never hears first-port changes.
	 */
	public void addSecondPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}

		if(secondPortListeners == null) {
			secondPortListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet) secondPortListeners
				.get(this);
		if(listeners == null) {
			listeners = new ListenerSet();
			secondPortListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Same cleanup as removeFirstPortListener, applied to secondPortListeners: the link's entry
	 * goes once its last listener is removed.
	 */
	public void removeSecondPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(secondPortListeners != null)) {
			throw new AssertionError();
		}

		if(secondPortListeners != null) {
			ListenerSet listeners = (ListenerSet) secondPortListeners
					.get(this);

			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0) {
					secondPortListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the third port last stored by initialize or setThirdPort, after the liveness
	 * assertion.
	 */
	public Port getThirdPort() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		return thirdPort;
	}

	/**
	 * Narrows a Connectable to Port for the third-port slot before delegating. With assertions
	 * off, a wrong type surfaces as ClassCastException at the cast.
	 */
	public void setThirdPort(Connectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions
				.check(value instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		setThirdPort((Port) value);
		return;
	}

	/**
	 * Third member of the owned-port group. Its sequence and ordering match setFirstPort, keyed by
	 * thirdPortProperty and recorded with true.
	 */
	protected void setThirdPort(Port newThirdPort) {
		if(!assertionsDisabled && newThirdPort == null) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !(newThirdPort instanceof Port)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}

		// Equal replacement ports are ignored, so calling this twice with the same port records
		// and fires only once.
		if(!newThirdPort.equals(thirdPort)) {
			recordChange(getFactory().thirdPortProperty(), this, newThirdPort, true);
			Port old = thirdPort;
			thirdPort = newThirdPort;
			if(newThirdPort != null) {
				newThirdPort.setParent(
						getFactory().thirdPortProperty(), this);
				attachChild(newThirdPort);
			}

			// The hook sees thirdPort already updated. Listeners are notified only after the hook
			// returns.
			onThirdPortChanged(old);
			if(thirdPortListeners != null) {
				ListenerSet listeners = (ListenerSet) thirdPortListeners
						.get(this);

				if(listeners != null) {
					listeners.fireValueChanged(
							new com.drarovan.ramona.core.ParentEvent(this,
									getFactory()
											.thirdPortProperty()),
							newThirdPort, old);
				}
			}

			// The old third port loses its parent only after the hook and listeners have run.
			if(old != null) {
				old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
			}
		}
	}

	/**
	 * Hook for subclasses. The base version asserts liveness and does nothing else.
	 */
	protected void onThirdPortChanged(Port oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
	}

	/**
	 * Adds to this link's set in the static thirdPortListeners map, creating the map and the set
	 * when absent.
	 */
	public void addThirdPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}

		if(thirdPortListeners == null) {
			thirdPortListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) thirdPortListeners
				.get(this);

		if(listeners == null) {
			listeners = new ListenerSet();
			thirdPortListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	/**
	 * Removes the listener and drops this link's entry when the set becomes empty. With assertions
	 * on, this asserts that the map has been created.
	 */
	public void removeThirdPortListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(thirdPortListeners != null)) {
			throw new AssertionError();
		}

		if(thirdPortListeners != null) {
			ListenerSet listeners = (ListenerSet) thirdPortListeners
					.get(this);

			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0) {
					thirdPortListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns the stored route. Because initialize never parents it, the route may belong to
	 * another owner unless setMainRoute parented it under a STRONG property.
	 */
	public MainRoute getMainRoute() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		return mainRoute;
	}

	/**
	 * Narrows a MainRouteConnectable to MainRoute and delegates. The same two assertions on
	 * liveness and type guard the call.
	 */
	public void setMainRoute(MainRouteConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions
				.check(value instanceof MainRoute)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		setMainRoute((MainRoute) value);
		return;
	}

	/**
	 * Unlike the port setters, this one asks the factory whether mainRouteProperty is STRONG and
	 * passes false to recordChange. Example: with strength STRONG, replacing route R1 by R2
	 * parents and attaches R2 and finally clears R1's parent. With any other strength, only the
	 * field, change record, hook and event change, and neither route's parent is touched.
	 */
	protected void setMainRoute(MainRoute newMainRoute) {
		if(!assertionsDisabled && newMainRoute == null) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !(newMainRoute instanceof MainRoute)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}

		// only strongly held values are parented to this link
		boolean isStrong = getFactory().mainRouteProperty()
				.getStrength() == Strength.STRONG;

		// Strength is read once, before this comparison, so attaching the new route and detaching
		// the old one follow the same rule within one call.
		if(!newMainRoute.equals(mainRoute)) {
			// Recorded with false, the value used by all nine strength-dependent properties.
			recordChange(getFactory().mainRouteProperty(), this, newMainRoute, false);
			MainRoute old = mainRoute;
			mainRoute = newMainRoute;
			if(newMainRoute != null && isStrong) {
				newMainRoute.setParent(
						getFactory().mainRouteProperty(), this);
				attachChild(newMainRoute);
			}

			onMainRouteChanged(old);
			if(mainRouteListeners != null) {
				ListenerSet listeners = (ListenerSet) mainRouteListeners
						.get(this);

				if(listeners != null) {
					listeners.fireValueChanged(
							new com.drarovan.ramona.core.ParentEvent(this,
									getFactory()
											.mainRouteProperty()),
							newMainRoute, old);
				}
			}

			// Only a strongly held old route is detached here. Under any other strength this link
			// did not parent it in this call, so its parent is left as it was.
			if(old != null && isStrong) {
				old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
			}
		}
	}

	/**
	 * Hook for subclasses, run after mainRoute holds the new route and before listeners are told.
	 * The base version only asserts liveness.
	 */
	protected void onMainRouteChanged(MainRoute oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
	}

	/**
	 * Registers a listener in the static mainRouteListeners map under this link. Listeners hear
	 * route changes whatever the property's strength.
	 */
	public void addMainRouteListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}

		if(mainRouteListeners == null) {
			mainRouteListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) mainRouteListeners
				.get(this);

		if(listeners == null) {
			listeners = new ListenerSet();
			mainRouteListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	/**
	 * Removes the listener and, when the set is empty, the link's entry. With assertions on, this
	 * asserts that some main-route listener was registered on some link before.
	 */
	public void removeMainRouteListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}

		if(!assertionsDisabled && !Assertions.check(mainRouteListeners != null)) {
			throw new AssertionError();
		}

		if(mainRouteListeners != null) {
			ListenerSet listeners = (ListenerSet) mainRouteListeners
					.get(this);

			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0) {
					mainRouteListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns sideA as stored by initialize or setSideA. With assertions on, a link that is not
	 * alive trips the check.
	 */
	public com.drarovan.flt.widget.theme.DeviceRef getSideA() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return sideA;
		}
	}

	/**
	 * Narrows a DeviceConnectable to DeviceRef and delegates to the protected setter. The same
	 * narrowing is used for sideB and sideC.
	 */
	public void setSideA(DeviceConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setSideA((DeviceRef) value);
			return;
		}
	}

	/**
	 * Same owned-value sequence as the port setters, for sideAProperty: no strength test,
	 * recordChange with true, and on each real change the new device is parented and attached.
	 */
	protected void setSideA(com.drarovan.flt.widget.theme.DeviceRef device) {
		if(!assertionsDisabled && device == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(device instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			// An equal DeviceRef leaves sideA and both devices' parents untouched and fires
			// nothing.
			if(!device.equals(sideA)) {
				recordChange(getFactory().sideAProperty(), this,
						device, true);
				com.drarovan.flt.widget.theme.DeviceRef old = sideA;
				sideA = device;
				if(device != null) {
					device.setParent(getFactory().sideAProperty(),
							this);
					attachChild(device);
				}
				// The hook runs with sideA already replaced. Listeners are told after it returns.
				onSideAChanged(old);
				if(sideAListeners != null) {
					ListenerSet listeners = (ListenerSet) sideAListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.sideAProperty()),
								device, old);
					}
				}

				// The previous device keeps its parent until both the hook and the listeners have
				// finished.
				if(old != null) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onSideAChanged(com.drarovan.flt.widget.theme.DeviceRef oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds a listener to this link's set in sideAListeners, creating the static map on first use
	 * by any link and the set on first use by this link.
	 */
	public void addSideAListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(sideAListeners == null) {
				sideAListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) sideAListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				sideAListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the empty set's entry. The map itself stays, even when it holds no
	 * links.
	 */
	public void removeSideAListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(sideAListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(sideAListeners != null) {
				ListenerSet listeners = (ListenerSet) sideAListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						sideAListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns sideB after the liveness assertion.
	 */
	public com.drarovan.flt.widget.theme.DeviceRef getSideB() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return sideB;
		}
	}

	/**
	 * Narrows a DeviceConnectable to DeviceRef for the sideB slot. A non-DeviceRef fails the
	 * assertion or, with assertions off, the cast.
	 */
	public void setSideB(DeviceConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setSideB((DeviceRef) value);
			return;
		}
	}

	/**
	 * Owned-value replacement keyed by sideBProperty, in the same order as setSideA: record,
	 * store, parent and attach, hook, listeners, detach the old device.
	 */
	protected void setSideB(com.drarovan.flt.widget.theme.DeviceRef device) {
		if(!assertionsDisabled && device == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(device instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			// Compared by equals, so a distinct but equal DeviceRef is not adopted and is never
			// parented.
			if(!device.equals(sideB)) {
				recordChange(getFactory().sideBProperty(), this,
						device, true);
				com.drarovan.flt.widget.theme.DeviceRef old = sideB;
				sideB = device;
				if(device != null) {
					device.setParent(getFactory().sideBProperty(),
							this);
					attachChild(device);
				}
				onSideBChanged(old);
				if(sideBListeners != null) {
					ListenerSet listeners = (ListenerSet) sideBListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.sideBProperty()),
								device, old);
					}
				}

				if(old != null) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness. Overrides see sideB already updated.
	 */
	protected void onSideBChanged(com.drarovan.flt.widget.theme.DeviceRef oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in the static sideBListeners map under this link. It is kept apart from sideA and
	 * sideC, so each side's listeners hear only their own side.
	 */
	public void addSideBListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(sideBListeners == null) {
				sideBListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) sideBListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				sideBListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener, then the link's entry if no sideB listener remains for it.
	 */
	public void removeSideBListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(sideBListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(sideBListeners != null) {
				ListenerSet listeners = (ListenerSet) sideBListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						sideBListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns sideC after the liveness assertion.
	 */
	public com.drarovan.flt.widget.theme.DeviceRef getSideC() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return sideC;
		}
	}

	/**
	 * Narrows to DeviceRef for the third device slot before delegating.
	 */
	public void setSideC(DeviceConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setSideC((DeviceRef) value);
			return;
		}
	}

	/**
	 * Owned-value replacement for sideCProperty, following the same step order as the other side
	 * setters.
	 */
	protected void setSideC(com.drarovan.flt.widget.theme.DeviceRef device) {
		if(!assertionsDisabled && device == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(device instanceof DeviceRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			// Equal replacements return here with no record, hook or event.
			if(!device.equals(sideC)) {
				recordChange(getFactory().sideCProperty(), this,
						device, true);
				com.drarovan.flt.widget.theme.DeviceRef old = sideC;
				sideC = device;
				if(device != null) {
					device.setParent(getFactory().sideCProperty(),
							this);
					attachChild(device);
				}
				onSideCChanged(old);
				if(sideCListeners != null) {
					ListenerSet listeners = (ListenerSet) sideCListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.sideCProperty()),
								device, old);
					}
				}

				if(old != null) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onSideCChanged(com.drarovan.flt.widget.theme.DeviceRef oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds to this link's set in sideCListeners, creating map and set on demand.
	 */
	public void addSideCListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(sideCListeners == null) {
				sideCListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) sideCListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				sideCListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the link's entry once the set is empty.
	 */
	public void removeSideCListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(sideCListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(sideCListeners != null) {
				ListenerSet listeners = (ListenerSet) sideCListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						sideCListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored source link. It was not parented by initialize.
	 */
	public ValueTarget2 getSourceLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return sourceLink;
		}
	}

	/**
	 * Accepts an Assignable and narrows it to ValueTarget2. controlLink and modLink use the same
	 * pair of types, so only the chosen setter decides which property changes.
	 */
	public void setSourceLink(Assignable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setSourceLink((ValueTarget2) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for sourceLinkProperty: recorded with false, and the new
	 * value parented and attached, and the old one detached, only when the property is STRONG.
	 */
	protected void setSourceLink(ValueTarget2 newSourceLink) {
		if(!assertionsDisabled && newSourceLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newSourceLink instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {

			// Read once per call, so both the attach of the new link and the detach of the old one
			// use the same strength.
			boolean isStrong = getFactory().sourceLinkProperty()
					.getStrength() == Strength.STRONG;
			// An equal ValueTarget2 ends the call with nothing recorded or fired.
			if(!newSourceLink.equals(sourceLink)) {
				recordChange(getFactory().sourceLinkProperty(), this,
						newSourceLink, false);
				ValueTarget2 old = sourceLink;
				sourceLink = newSourceLink;
				// Skipped for non-STRONG strength: the new source link then keeps whatever parent
				// it already had.
				if(newSourceLink != null && isStrong) {
					newSourceLink.setParent(getFactory()
							.sourceLinkProperty(), this);
					attachChild(newSourceLink);
				}
				onSourceLinkChanged(old);
				if(sourceLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) sourceLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.sourceLinkProperty()),
								newSourceLink, old);
					}
				}

				// A weakly held old source link is left untouched, matching the skipped parenting
				// above.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness. It runs whatever the property's strength.
	 */
	protected void onSourceLinkChanged(ValueTarget2 oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in the static sourceLinkListeners map under this link, with the same lazy creation
	 * as the other add methods.
	 */
	public void addSourceLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(sourceLinkListeners == null) {
				sourceLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) sourceLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				sourceLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the empty entry. With assertions on, this asserts that the map
	 * exists.
	 */
	public void removeSourceLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(sourceLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(sourceLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) sourceLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						sourceLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored sink link. Whether it is parented to this link depends on the property
	 * strength at the time it was set.
	 */
	public SinkLink getSinkLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return sinkLink;
		}
	}

	/**
	 * Narrows a SinkConnectable to SinkLink before delegating.
	 */
	public void setSinkLink(SinkConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof SinkLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setSinkLink((SinkLink) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement keyed by sinkLinkProperty, recorded with false, with the same
	 * ordering as setSourceLink.
	 */
	protected void setSinkLink(SinkLink newSinkLink) {
		if(!assertionsDisabled && newSinkLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newSinkLink instanceof SinkLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().sinkLinkProperty()
					.getStrength() == Strength.STRONG;
			// Compared with equals. An equal SinkLink is not stored, so the field keeps the
			// original object.
			if(!newSinkLink.equals(sinkLink)) {
				recordChange(getFactory().sinkLinkProperty(), this,
						newSinkLink, false);
				SinkLink old = sinkLink;
				sinkLink = newSinkLink;
				if(newSinkLink != null && isStrong) {
					newSinkLink.setParent(getFactory()
							.sinkLinkProperty(), this);
					attachChild(newSinkLink);
				}
				onSinkLinkChanged(old);
				if(sinkLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) sinkLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.sinkLinkProperty()),
								newSinkLink, old);
					}
				}

				// Only under STRONG strength is the replaced sink link detached.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onSinkLinkChanged(SinkLink oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds to this link's set in sinkLinkListeners, creating map and set when absent.
	 */
	public void addSinkLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(sinkLinkListeners == null) {
				sinkLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) sinkLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				sinkLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the link's entry when the set becomes empty.
	 */
	public void removeSinkLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(sinkLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(sinkLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) sinkLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						sinkLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the control link. It shares its type with the source and mod links but has its own
	 * slot.
	 */
	public ValueTarget2 getControlLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return controlLink;
		}
	}

	/**
	 * Narrows an Assignable to ValueTarget2 for the control slot.
	 */
	public void setControlLink(Assignable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setControlLink((ValueTarget2) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for controlLinkProperty: recorded with false, with
	 * reparenting gated on STRONG.
	 */
	protected void setControlLink(ValueTarget2 newControlLink) {
		if(!assertionsDisabled && newControlLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newControlLink instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().controlLinkProperty()
					.getStrength() == Strength.STRONG;
			// Equal values are ignored here as in the other setters.
			if(!newControlLink.equals(controlLink)) {
				recordChange(getFactory().controlLinkProperty(), this,
						newControlLink, false);
				ValueTarget2 old = controlLink;
				controlLink = newControlLink;
				if(newControlLink != null && isStrong) {
					newControlLink.setParent(getFactory()
							.controlLinkProperty(), this);
					attachChild(newControlLink);
				}
				onControlLinkChanged(old);
				if(controlLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) controlLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.controlLinkProperty()),
								newControlLink, old);
					}
				}

				// The old control link is detached only when STRONG, and only after the listeners
				// have run.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onControlLinkChanged(ValueTarget2 oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in controlLinkListeners, a static map separate from the source and mod link maps.
	 */
	public void addControlLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(controlLinkListeners == null) {
				controlLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) controlLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				controlLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and, once the set is empty, this link's entry.
	 */
	public void removeControlLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(controlLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(controlLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) controlLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						controlLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored time link after the liveness assertion.
	 */
	public TimeLink getTimeLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return timeLink;
		}
	}

	/**
	 * Narrows a TimeConnectable to TimeLink before delegating.
	 */
	public void setTimeLink(TimeConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof TimeLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setTimeLink((TimeLink) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for timeLinkProperty, with the same record, store, hook,
	 * event, detach order as the other gated setters.
	 */
	protected void setTimeLink(TimeLink newTimeLink) {
		if(!assertionsDisabled && newTimeLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newTimeLink instanceof TimeLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().timeLinkProperty()
					.getStrength() == Strength.STRONG;
			// An equal TimeLink returns without any side effect.
			if(!newTimeLink.equals(timeLink)) {
				recordChange(getFactory().timeLinkProperty(), this,
						newTimeLink, false);
				TimeLink old = timeLink;
				timeLink = newTimeLink;
				if(newTimeLink != null && isStrong) {
					newTimeLink.setParent(getFactory()
							.timeLinkProperty(), this);
					attachChild(newTimeLink);
				}
				onTimeLinkChanged(old);
				if(timeLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) timeLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.timeLinkProperty()),
								newTimeLink, old);
					}
				}

				// Detaches the previous time link only for STRONG strength.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onTimeLinkChanged(TimeLink oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds to this link's set in timeLinkListeners, created on demand.
	 */
	public void addTimeLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(timeLinkListeners == null) {
				timeLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) timeLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				timeLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and drops the empty entry.
	 */
	public void removeTimeLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(timeLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(timeLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) timeLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						timeLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the mod link, the third ValueTarget2 slot.
	 */
	public ValueTarget2 getModLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return modLink;
		}
	}

	/**
	 * Narrows an Assignable to ValueTarget2 for the mod slot.
	 */
	public void setModLink(Assignable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setModLink((ValueTarget2) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for modLinkProperty, recorded with false.
	 */
	protected void setModLink(ValueTarget2 newModLink) {
		if(!assertionsDisabled && newModLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newModLink instanceof ValueTarget2)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().modLinkProperty()
					.getStrength() == Strength.STRONG;
			// Compared by equals, not identity.
			if(!newModLink.equals(modLink)) {
				recordChange(getFactory().modLinkProperty(), this,
						newModLink, false);
				ValueTarget2 old = modLink;
				modLink = newModLink;
				if(newModLink != null && isStrong) {
					newModLink.setParent(getFactory()
							.modLinkProperty(), this);
					attachChild(newModLink);
				}
				onModLinkChanged(old);
				if(modLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) modLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.modLinkProperty()),
								newModLink, old);
					}
				}

				// Detaches the previous mod link only under STRONG strength, after the event.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onModLinkChanged(ValueTarget2 oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in modLinkListeners under this link.
	 */
	public void addModLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(modLinkListeners == null) {
				modLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) modLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				modLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the empty entry.
	 */
	public void removeModLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(modLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(modLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) modLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						modLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored gain link after the liveness assertion.
	 */
	public GainLink getGainLink() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return gainLink;
		}
	}

	/**
	 * Narrows a GainConnectable to GainLink before delegating.
	 */
	public void setGainLink(GainConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof GainLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setGainLink((GainLink) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for gainLinkProperty, in the same order as the other gated
	 * setters.
	 */
	protected void setGainLink(GainLink newGainLink) {
		if(!assertionsDisabled && newGainLink == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newGainLink instanceof GainLink)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().gainLinkProperty()
					.getStrength() == Strength.STRONG;
			// An equal GainLink leaves everything as it was.
			if(!newGainLink.equals(gainLink)) {
				recordChange(getFactory().gainLinkProperty(), this,
						newGainLink, false);
				GainLink old = gainLink;
				gainLink = newGainLink;
				if(newGainLink != null && isStrong) {
					newGainLink.setParent(getFactory()
							.gainLinkProperty(), this);
					attachChild(newGainLink);
				}
				onGainLinkChanged(old);
				if(gainLinkListeners != null) {
					ListenerSet listeners = (ListenerSet) gainLinkListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.gainLinkProperty()),
								newGainLink, old);
					}
				}

				// Detaches the old gain link only under STRONG strength.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onGainLinkChanged(GainLink oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds to this link's set in gainLinkListeners, creating map and set on demand.
	 */
	public void addGainLinkListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(gainLinkListeners == null) {
				gainLinkListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) gainLinkListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				gainLinkListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener, then the link's entry once no gain listener remains.
	 */
	public void removeGainLinkListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(gainLinkListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(gainLinkListeners != null) {
				ListenerSet listeners = (ListenerSet) gainLinkListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						gainLinkListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored parameter set after the liveness assertion.
	 */
	public ParamSet getParamSet() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return paramSet;
		}
	}

	/**
	 * Narrows a ParamSetConnectable to ParamSet before delegating.
	 */
	public void setParamSet(ParamSetConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof ParamSet)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setParamSet((ParamSet) value);
			return;
		}
	}

	/**
	 * Strength-dependent replacement for paramSetProperty, recorded with false.
	 */
	protected void setParamSet(ParamSet newParamSet) {
		if(!assertionsDisabled && newParamSet == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newParamSet instanceof ParamSet)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().paramSetProperty()
					.getStrength() == Strength.STRONG;
			// Equal parameter sets are ignored.
			if(!newParamSet.equals(paramSet)) {
				recordChange(getFactory().paramSetProperty(), this,
						newParamSet, false);
				ParamSet old = paramSet;
				paramSet = newParamSet;
				if(newParamSet != null && isStrong) {
					newParamSet.setParent(getFactory()
							.paramSetProperty(), this);
					attachChild(newParamSet);
				}
				onParamSetChanged(old);
				if(paramSetListeners != null) {
					ListenerSet listeners = (ListenerSet) paramSetListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.paramSetProperty()),
								newParamSet, old);
					}
				}

				// Detaches the old parameter set only when the property is STRONG.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onParamSetChanged(ParamSet oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in paramSetListeners under this link.
	 */
	public void addParamSetListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(paramSetListeners == null) {
				paramSetListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) paramSetListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				paramSetListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and drops the empty entry.
	 */
	public void removeParamSetListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(paramSetListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(paramSetListeners != null) {
				ListenerSet listeners = (ListenerSet) paramSetListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						paramSetListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the stored mixer reference after the liveness assertion.
	 */
	public MixerRef getMixerRef() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return mixerRef;
		}
	}

	/**
	 * Narrows a MixerConnectable to MixerRef before delegating.
	 */
	public void setMixerRef(MixerConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof MixerRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setMixerRef((MixerRef) value);
			return;
		}
	}

	/**
	 * The last strength-dependent setter, keyed by mixerRefProperty and recorded with false.
	 */
	protected void setMixerRef(MixerRef newMixerRef) {
		if(!assertionsDisabled && newMixerRef == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newMixerRef instanceof MixerRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			boolean isStrong = getFactory().mixerRefProperty()
					.getStrength() == Strength.STRONG;
			// Equal mixer references are ignored.
			if(!newMixerRef.equals(mixerRef)) {
				recordChange(getFactory().mixerRefProperty(), this,
						newMixerRef, false);
				MixerRef old = mixerRef;
				mixerRef = newMixerRef;
				if(newMixerRef != null && isStrong) {
					newMixerRef.setParent(getFactory()
							.mixerRefProperty(), this);
					attachChild(newMixerRef);
				}
				onMixerRefChanged(old);
				if(mixerRefListeners != null) {
					ListenerSet listeners = (ListenerSet) mixerRefListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.mixerRefProperty()),
								newMixerRef, old);
					}
				}

				// Detaches the old mixer reference only under STRONG strength.
				if(old != null && isStrong) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onMixerRefChanged(MixerRef oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Adds to this link's set in mixerRefListeners, created on demand.
	 */
	public void addMixerRefListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(mixerRefListeners == null) {
				mixerRefListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) mixerRefListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				mixerRefListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and the empty entry.
	 */
	public void removeMixerRefListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(mixerRefListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(mixerRefListeners != null) {
				ListenerSet listeners = (ListenerSet) mixerRefListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						mixerRefListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Returns the meter reference, which initialize parented to this link.
	 */
	public MeterRef getMeterRef() {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return meterRef;
		}
	}

	/**
	 * Narrows a MeterConnectable to MeterRef before delegating.
	 */
	public void setMeterRef(MeterConnectable value) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions
				.check(value instanceof MeterRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			setMeterRef((MeterRef) value);
			return;
		}
	}

	/**
	 * Owned-value replacement like the port and side setters: no strength test, recorded with
	 * true, and on each real change the new reference is parented and attached and the old one
	 * detached last.
	 */
	protected void setMeterRef(MeterRef newMeterRef) {
		if(!assertionsDisabled && newMeterRef == null) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !(newMeterRef instanceof MeterRef)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !isAlive()) {
			throw new AssertionError();
		}
		else {
			// An equal MeterRef returns without recording, reparenting or firing.
			if(!newMeterRef.equals(meterRef)) {
				recordChange(getFactory().meterRefProperty(), this,
						newMeterRef, true);
				MeterRef old = meterRef;
				meterRef = newMeterRef;
				if(newMeterRef != null) {
					newMeterRef.setParent(
							getFactory().meterRefProperty(),
							this);
					attachChild(newMeterRef);
				}
				onMeterRefChanged(old);
				if(meterRefListeners != null) {
					ListenerSet listeners = (ListenerSet) meterRefListeners
							.get(this);

					if(listeners != null) {
						listeners.fireValueChanged(
								new com.drarovan.ramona.core.ParentEvent(this,
										getFactory()
												.meterRefProperty()),
								newMeterRef, old);
					}
				}

				// Clears the old meter reference's parent after the hook and listeners, as for the
				// ports and sides.
				if(old != null) {
					old.setParent((Context) null, (com.drarovan.ramona.core.ChangeContext) null);
				}
			}
			return;
		}
	}

	/**
	 * Hook for subclasses that only asserts liveness.
	 */
	protected void onMeterRefChanged(MeterRef oldValue) {
		if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else {
			return;
		}
	}

	/**
	 * Registers in meterRefListeners under this link. It is the last of the sixteen maps that
	 * dispose clears.
	 */
	public void addMeterRefListener(ValueListener listener) {
		if( !assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(!isDisposed())) {
			throw new AssertionError();
		}
		else {
			if(meterRefListeners == null) {
				meterRefListeners = new HashMap();
			}
			ListenerSet listeners = (ListenerSet) meterRefListeners
					.get(this);
			if(listeners == null) {
				listeners = new ListenerSet();
				meterRefListeners.put(this, listeners);
			}
			listeners.addListener(listener);
			return;
		}
	}

	/**
	 * Removes the listener and drops the link's entry when its set is empty.
	 */
	public void removeMeterRefListener(ValueListener listener) {
		if(!assertionsDisabled && !Assertions.check(listener != null)) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(isAlive())) {
			throw new AssertionError();
		}
		else if(!assertionsDisabled && !Assertions.check(meterRefListeners != null)) {
			throw new AssertionError();
		}
		else {
			if(meterRefListeners != null) {
				ListenerSet listeners = (ListenerSet) meterRefListeners
						.get(this);
				if(listeners != null) {
					listeners.removeListener(listener);
					if(listeners.getListenerCount() == 0) {
						meterRefListeners.remove(this);
					}
				}
			}
			return;
		}
	}

	/**
	 * Delegates to getRoute, so the context copy is the factory's Route copy of this link.
	 */
	@Override
	public com.drarovan.ramona.core.ChangeContext copyContext() {
		return getRoute();
	}

	/**
	 * Returns the factory itself, which therefore serves as this link's model backend.
	 */
	@Override
	public ModelBackend getModelBackend() {
		return getFactory();
	}

	/**
	 * Delegates to getRoute, giving the same factory copy as copyContext and clone.
	 */
	@Override
	public com.drarovan.ramona.core.ObjectHandle copyHandle() {
		return getRoute();
	}

	/**
	 * Returns the factory again, so one LinkFactory instance acts as both the type backend and the
	 * model backend.
	 */
	@Override
	public TypeBackend getTypeBackend() {
		return getFactory();
	}

	/**
	 * Overrides Object.clone without calling super.clone. The result is the Route produced by
	 * LinkFactory.INSTANCE.copy.
	 */
	@Override
	public Object clone() {
		return getRoute();
	}
}
