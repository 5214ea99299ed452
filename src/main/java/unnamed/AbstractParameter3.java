/*
 * Holds seventeen observable properties of a parameter object: a float zoom, four long sizes, ten
 * boolean flags, and two enum values for mode and state. Each property follows one pattern: a
 * getter, a setter, and a protected apply method that stores a changed value, calls an overridable
 * on...Changed hook and then notifies listeners, plus methods to add and remove listeners.
 * Listener sets live in static HashMaps shared by every instance and keyed by the instance; each
 * map is created on the first add, and dispose removes this instance's entry from every map. The
 * four size setters and the two resizing setters first look up a named setting through findSetting
 * and pass the value to it, and they apply the field directly only when no such setting exists.
 * The as... overrides and clone all return asModel(), and every get...Spec override returns
 * getTypeInfo().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.EnumParamRef;
import com.drarovan.ramona.core.FloatParamRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.LongParamRef;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.HashMap;

/**
 * The class is abstract, so instances come from subclasses. asModel casts this to
 * ParameterHandle3, so the as... methods and clone only succeed when the runtime subclass is a
 * ParameterHandle3.
 */
public abstract class AbstractParameter3 extends ModelObject implements ParameterContainer
{
	// --- PROPERTY zoom ---

   protected AbstractParameter3()
   {
   }

   /**
    * Empty and final: subclasses cannot override it, and every property default comes from its
    * field initializer below instead.
    */
   protected final void initDefaults()
   {
   }

	/**
	 * Shared by all instances of every subclass. It maps an instance to its ListenerSet for zoom
	 * and stays null until the first addZoomListener call.
	 */
	private static HashMap zoomListeners;

	/**
	 * Zoom starts at 5, unlike the long sizes, which start at 0.
	 */
	protected float zoom = 5;

   // Removes this instance's listener sets from the shared static maps.
   @Override
   public void dispose()
   {
      // Disposing twice trips this assertion. Each map is checked for null because a map only
      // exists once some instance has added a listener for that property.
      assert Preconditions2.check(!isDisposed());
      // The maps hold this instance as a key with a strong reference, so without these removals
      // the instance and its listeners would stay reachable after disposal.
      if( zoomListeners != null )
         zoomListeners.remove(this);
      if( pixelWidthListeners != null )
         pixelWidthListeners.remove(this);
      if( dipWidthListeners != null )
         dipWidthListeners.remove(this);
      if( pixelHeightListeners != null )
         pixelHeightListeners.remove(this);
      if( dipHeightListeners != null )
         dipHeightListeners.remove(this);
      if( horizResizingListeners != null )
         horizResizingListeners.remove(this);
      if( enabledListeners != null )
         enabledListeners.remove(this);
      if( visibleListeners != null )
         visibleListeners.remove(this);
      if( vertResizingListeners != null )
         vertResizingListeners.remove(this);
      if( pinnedListeners != null )
         pinnedListeners.remove(this);
      if( selectableListeners != null )
         selectableListeners.remove(this);
      if( modeListeners != null )
         modeListeners.remove(this);
      if( stateListeners != null )
         stateListeners.remove(this);
      if( armedListeners != null )
         armedListeners.remove(this);
      if( soloedListeners != null )
         soloedListeners.remove(this);
      if( selectedListeners != null )
         selectedListeners.remove(this);
      if( focusedListeners != null )
         focusedListeners.remove(this);
      // The parent's dispose runs only after every map entry for this instance has been removed.
      super.dispose();
   }
	public ParameterHandle3 asModel()
	{
		// Passes this instance, cast to ParameterHandle3, to the shared
		// ParameterSpec.INSTANCE.copy and casts the result back. The cast of this throws
		// ClassCastException if the subclass is not a ParameterHandle3.
		return (ParameterHandle3) ParameterSpec.INSTANCE.copy ((ParameterHandle3) this);
	}

   public ParameterSpec getTypeInfo()
   {
   	// Returns the single shared spec instance, so every object of this class reports the same type
   	// info and property descriptors.
   	return ParameterSpec.INSTANCE;
   }

	public FloatParamRef zoomValue()
	{
		assert Preconditions2.check (isAccessible ());
		// A new ref is built on each call, pairing this object with the zoom descriptor from the
		// spec, so two calls never return the same ref object.
		return new FloatParamRef (this, getTypeInfo().zoomProperty());
	}

	public float getZoom()
	{
		assert Preconditions2.check (isAccessible ());
		return zoom;
	}

	public void setZoom (float newValue)
	{
		assert isAccessible ();
		// Unlike the size setters, zoom has no setting lookup; the value always goes straight to
		// applyZoom.
		applyZoom (newValue);
	}

	protected void applyZoom (float value)
	{
		assert Preconditions2.check (isAccessible ());
		// Float comparison with !=: 0.0f and -0.0f compare equal, so switching between them
		// changes nothing and fires nothing. NaN is never equal to itself, so applying NaN while
		// zoom is already NaN still stores it and notifies again.
		if (value != zoom)
		{
			float oldValue = zoom;
			// The field is written before the hook and the listeners run, so both already see the
			// new value through getZoom and get the previous one only as oldValue.
			zoom = value;
			onZoomChanged (oldValue);
			if(zoomListeners != null )
			{
				// The map can exist because another instance added a listener while this instance
				// has none, so the lookup may return null.
				final ListenerSet listeners = (ListenerSet)zoomListeners.get(this);
				if(listeners != null )
				{
               // Listeners receive the property ref, then the new value, then the old one; for
               // example, setZoom(7) from the default passes 7 and 5.
               listeners.fireValueChanged(zoomValue(), value, oldValue);
				}
			}
		}
	}

	/**
	 * Empty hook for subclasses. It runs after zoom is updated and before any listener is told, so
	 * an override can react first.
	 */
	protected void onZoomChanged (float oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addZoomListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		// Lazily created on the first listener of any instance, then kept for the life of the
		// class even if it becomes empty.
		if (zoomListeners == null)
		{
			zoomListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)zoomListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			// Each instance gets at most one ListenerSet per property, created here on its first
			// listener and reused for later adds.
			zoomListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeZoomListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		// The assertion expects an earlier add, but the null check below still lets a call with no
		// map do nothing when assertions are off.
		assert Preconditions2.check (zoomListeners != null);

		if (zoomListeners != null)
		{
			ListenerSet listeners = (ListenerSet)zoomListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// A set left empty is dropped from the map, so the map only keeps entries for
				// instances that still have zoom listeners; a later add creates a fresh set.
				if(listeners.getListenerCount() == 0 )
				{
					zoomListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY pixelWidth ---

	private static HashMap pixelWidthListeners;

	/**
	 * Starts at 0; unlike most setters, setPixelWidth may never write this field itself, because a
	 * matching setting takes precedence.
	 */
	protected long pixelWidth = 0;

	/**
	 * Builds a new long ref for the pixelWidth descriptor each time; applyPixelWidth uses it as
	 * the source passed to listeners.
	 */
	public LongParamRef pixelWidthSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new LongParamRef (this, getTypeInfo().pixelWidthProperty());
	}

	public long getPixelWidth()
	{
		assert Preconditions2.check (isAccessible ());
		return pixelWidth;
	}

	public void setPixelWidth (long newValue)
	{
		assert isAccessible ();

		// The bounds are the full long range, so clampedValue equals newValue for every input; for
		// example, 640 stays 640 and Long.MIN_VALUE stays Long.MIN_VALUE.
		long clampedValue = Math.min(
			Math.max(newValue,
				Long.MIN_VALUE),
			Long.MAX_VALUE);

		// The setting is found by its string key, and the result is cast to IntegerParameter, so a
		// setting of another type under this key throws ClassCastException. A null result passes
		// the cast and selects the direct path below.
		IntegerParameter setting = (IntegerParameter) findSetting ("user_defined_pixel_width");

		if (setting != null)
		{
			// When the setting exists but is not settable, the call does nothing at all: neither
			// the setting nor pixelWidth changes and no listener fires.
			if (setting.isSettable())
			{
				// On this branch the value goes only to the setting; this method does not touch
				// pixelWidth itself.
				setting.setLongValue (clampedValue);
			}
		}
		else
		{
			// Without a setting under that key, the field is updated directly, with change
			// detection and notification.
			applyPixelWidth (clampedValue);
		}

	}

	protected void applyPixelWidth (long value)
	{
		assert Preconditions2.check (value >= Long.MIN_VALUE);
		assert Preconditions2.check (value <= Long.MAX_VALUE);
		assert Preconditions2.check (isAccessible ());
		// An equal value returns at once, so setting 640 twice fires listeners only for the first
		// call.
		if (value != pixelWidth)
		{
			long oldValue = pixelWidth;
			pixelWidth = value;
			// The hook runs after the field update and before listeners, matching the order used
			// for every property here.
			onPixelWidthChanged (oldValue);
			if(pixelWidthListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)pixelWidthListeners.get(this);
				if(listeners != null )
				{
               listeners.fireValueChanged(pixelWidthSetting(), value, oldValue);
				}
			}
		}
	}

	/**
	 * Empty hook for subclasses, given the previous width; the current width is already in the
	 * field.
	 */
	protected void onPixelWidthChanged (long oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addPixelWidthListener(ValueListener listener)
	{
		// A null listener, a caller that fails isAccessible, or a disposed object trips these
		// assertions before any map is touched.
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		// The pixelWidth map is created separately from the other properties' maps, so adding a
		// listener here does not create the others.
		if (pixelWidthListeners == null)
		{
			pixelWidthListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)pixelWidthListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			pixelWidthListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removePixelWidthListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		// The assertion expects a prior add; without assertions a call before any add just
		// returns.
		assert Preconditions2.check (pixelWidthListeners != null);

		if (pixelWidthListeners != null)
		{
			ListenerSet listeners = (ListenerSet)pixelWidthListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Removing the last listener also removes this instance's entry, so dispose later
				// finds nothing for this property.
				if(listeners.getListenerCount() == 0 )
				{
					pixelWidthListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY dipWidth ---

	private static HashMap dipWidthListeners;

	/**
	 * Device-independent width value, starting at 0 and handled exactly like pixelWidth, but keyed
	 * to its own setting name.
	 */
	protected long dipWidth = 0;

	public LongParamRef dipWidthSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new LongParamRef (this, getTypeInfo().dipWidthProperty());
	}

	public long getDipWidth()
	{
		assert Preconditions2.check (isAccessible ());
		return dipWidth;
	}

	public void setDipWidth (long newValue)
	{
		assert isAccessible ();

		// With Long.MIN_VALUE and Long.MAX_VALUE as bounds, any long passes unchanged, so -1 stays
		// -1.
		long clampedValue = Math.min(
			Math.max(newValue,
				Long.MIN_VALUE),
			Long.MAX_VALUE);

		// The key differs from the pixel width key, so each of the four sizes can be backed by its
		// own setting or by none.
		IntegerParameter setting = (IntegerParameter) findSetting ("user_defined_dip_width");

		if (setting != null)
		{
			// A setting that exists but reports not settable makes the call a no-op for dipWidth.
			if (setting.isSettable())
			{
				setting.setLongValue (clampedValue);
			}
		}
		else
		{
			// No backing setting: store the value directly and notify.
			applyDipWidth (clampedValue);
		}

	}

	protected void applyDipWidth (long value)
	{
		assert Preconditions2.check (value >= Long.MIN_VALUE);
		assert Preconditions2.check (value <= Long.MAX_VALUE);
		assert Preconditions2.check (isAccessible ());
		// Listeners fire only when the stored value actually changes.
		if (value != dipWidth)
		{
			long oldValue = dipWidth;
			dipWidth = value;
			onDipWidthChanged (oldValue);
			if(dipWidthListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)dipWidthListeners.get(this);
				if(listeners != null )
				{
               // The ref passed to listeners comes from dipWidthSetting, so it names the dipWidth
               // descriptor rather than any found setting object.
               listeners.fireValueChanged(dipWidthSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onDipWidthChanged (long oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addDipWidthListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		// Created on demand and shared across all instances; entries are per instance.
		if (dipWidthListeners == null)
		{
			dipWidthListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)dipWidthListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			dipWidthListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeDipWidthListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (dipWidthListeners != null);

		if (dipWidthListeners != null)
		{
			ListenerSet listeners = (ListenerSet)dipWidthListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// An empty set is removed so the map keeps only instances that still listen.
				if(listeners.getListenerCount() == 0 )
				{
					dipWidthListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY pixelHeight ---

	private static HashMap pixelHeightListeners;

	/**
	 * Starts at 0 like the other sizes.
	 */
	protected long pixelHeight = 0;

	public LongParamRef pixelHeightSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new LongParamRef (this, getTypeInfo().pixelHeightProperty());
	}

	public long getPixelHeight()
	{
		assert Preconditions2.check (isAccessible ());
		return pixelHeight;
	}

	public void setPixelHeight (long newValue)
	{
		assert isAccessible ();

		// Clamping to the full long range keeps every value as given; for example, 480 stays 480.
		long clampedValue = Math.min(
			Math.max(newValue,
				Long.MIN_VALUE),
			Long.MAX_VALUE);

		// Looked up by its own key; if found, that setting receives the value instead of this
		// field.
		IntegerParameter setting = (IntegerParameter) findSetting ("user_defined_pixel_height");

		if (setting != null)
		{
			// A setting that is present but not settable blocks the change, and nothing fires.
			if (setting.isSettable())
			{
				setting.setLongValue (clampedValue);
			}
		}
		else
		{
			// Only this branch writes pixelHeight from inside setPixelHeight.
			applyPixelHeight (clampedValue);
		}

	}

	protected void applyPixelHeight (long value)
	{
		assert Preconditions2.check (value >= Long.MIN_VALUE);
		assert Preconditions2.check (value <= Long.MAX_VALUE);
		assert Preconditions2.check (isAccessible ());
		// A repeated value is ignored without calling the hook or listeners.
		if (value != pixelHeight)
		{
			long oldValue = pixelHeight;
			pixelHeight = value;
			onPixelHeightChanged (oldValue);
			if(pixelHeightListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)pixelHeightListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the pixelHeight ref, the new height and the old height in that
               // order.
               listeners.fireValueChanged(pixelHeightSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onPixelHeightChanged (long oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addPixelHeightListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (pixelHeightListeners == null)
		{
			// The map is lazily created and shared by all instances.
			pixelHeightListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)pixelHeightListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			pixelHeightListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removePixelHeightListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (pixelHeightListeners != null);

		if (pixelHeightListeners != null)
		{
			ListenerSet listeners = (ListenerSet)pixelHeightListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// When the count reaches zero, the entry goes, keeping the map free of empty sets.
				if(listeners.getListenerCount() == 0 )
				{
					pixelHeightListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY dipHeight ---

	private static HashMap dipHeightListeners;

	/**
	 * Starts at 0.
	 */
	protected long dipHeight = 0;

	public LongParamRef dipHeightSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new LongParamRef (this, getTypeInfo().dipHeightProperty());
	}

	public long getDipHeight()
	{
		assert Preconditions2.check (isAccessible ());
		return dipHeight;
	}

	public void setDipHeight (long newValue)
	{
		assert isAccessible ();

		// The full long range as bounds means no value is altered; for example, 300 stays 300.
		long clampedValue = Math.min(
			Math.max(newValue,
				Long.MIN_VALUE),
			Long.MAX_VALUE);

		// The fourth size key; the same found, settable or absent cases apply as for the other
		// sizes.
		IntegerParameter setting = (IntegerParameter) findSetting ("user_defined_dip_height");

		if (setting != null)
		{
			// Present but not settable: the request is dropped silently.
			if (setting.isSettable())
			{
				setting.setLongValue (clampedValue);
			}
		}
		else
		{
			// Absent setting: apply locally with change detection.
			applyDipHeight (clampedValue);
		}

	}

	protected void applyDipHeight (long value)
	{
		assert Preconditions2.check (value >= Long.MIN_VALUE);
		assert Preconditions2.check (value <= Long.MAX_VALUE);
		assert Preconditions2.check (isAccessible ());
		// Equal values skip the update, the hook and notification.
		if (value != dipHeight)
		{
			long oldValue = dipHeight;
			dipHeight = value;
			onDipHeightChanged (oldValue);
			if(dipHeightListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)dipHeightListeners.get(this);
				if(listeners != null )
				{
               // The ref for this property is rebuilt on every notification.
               listeners.fireValueChanged(dipHeightSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onDipHeightChanged (long oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addDipHeightListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (dipHeightListeners == null)
		{
			// Map creation is lazy; it is the only place this map becomes non-null.
			dipHeightListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)dipHeightListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			dipHeightListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeDipHeightListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (dipHeightListeners != null);

		if (dipHeightListeners != null)
		{
			ListenerSet listeners = (ListenerSet)dipHeightListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Dropping the empty set keeps lookups for this instance returning null
				// afterwards.
				if(listeners.getListenerCount() == 0 )
				{
					dipHeightListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY horizResizing ---

	private static HashMap horizResizingListeners;

	/**
	 * Starts true, so horizontal resizing is on until changed.
	 */
	protected boolean horizResizing = true;

	public BooleanParamRef horizResizingSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().horizResizingProperty());
	}

	public boolean isHorizResizing()
	{
		assert Preconditions2.check (isAccessible ());
		return horizResizing;
	}

	public void setHorizResizing (boolean newValue)
	{
		assert isAccessible ();
		// Assigned from findSetting without a cast, unlike the size setters; the key selects the
		// backing boolean setting, if any.
		BooleanParameter setting = findSetting ("is_horiz_resizing_enabled");

		if (setting != null)
		{
			// If the setting exists but is not settable, the flag keeps its current value and
			// nothing fires.
			if (setting.isSettable())
			{
				// The value goes to the setting only; this method does not write horizResizing on
				// this branch.
				setting.setValue (newValue);
			}
		}
		else
		{
			// No backing setting, so the flag is applied directly.
			applyHorizResizing (newValue);;
		}

	}

	protected void applyHorizResizing (boolean value)
	{
		assert isAccessible ();
		// Boolean change test: only a flip from true to false or back reaches the hook and
		// listeners.
		if (value != horizResizing)
		{
			boolean oldValue = horizResizing;
			horizResizing = value;
			onHorizResizingChanged (oldValue);
			if(horizResizingListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)horizResizingListeners.get(this);
				if(listeners != null )
				{
               // Notification passes the horizResizing ref with the new and old flag, such as
               // false and true for the first disable.
               listeners.fireValueChanged(horizResizingSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onHorizResizingChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addHorizResizingListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (horizResizingListeners == null)
		{
			// Created on first use and shared by every instance.
			horizResizingListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)horizResizingListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			horizResizingListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeHorizResizingListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (horizResizingListeners != null);

		if (horizResizingListeners != null)
		{
			ListenerSet listeners = (ListenerSet)horizResizingListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The last removal drops this instance's entry.
				if(listeners.getListenerCount() == 0 )
				{
					horizResizingListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY enabled ---

	private static HashMap enabledListeners;

	/**
	 * Starts false; setEnabled applies directly with no setting lookup.
	 */
	protected boolean enabled = false;

	public BooleanParamRef enabledSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().enabledProperty());
	}

	public boolean isEnabled()
	{
		assert Preconditions2.check (isAccessible ());
		return enabled;
	}

	public void setEnabled (boolean newValue)
	{
		assert isAccessible ();
		// Direct path: no backing setting is consulted for enabled.
		applyEnabled (newValue);
	}

	protected void applyEnabled (boolean value)
	{
		assert isAccessible ();
		// A call with the current value, such as setEnabled(false) on a new object, does nothing.
		if (value != enabled)
		{
			boolean oldValue = enabled;
			enabled = value;
			// The hook sees the new value already stored in enabled.
			onEnabledChanged (oldValue);
			if(enabledListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
				if(listeners != null )
				{
               // Listeners receive the enabled ref, the new flag and the old flag.
               listeners.fireValueChanged(enabledSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onEnabledChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addEnabledListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (enabledListeners == null)
		{
			// Lazily created shared map for enabled listeners.
			enabledListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			enabledListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeEnabledListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (enabledListeners != null);

		if (enabledListeners != null)
		{
			ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Empty sets are removed so the map only lists active instances.
				if(listeners.getListenerCount() == 0 )
				{
					enabledListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY visible ---

	private static HashMap visibleListeners;

	/**
	 * Starts true, so a new object is visible.
	 */
	protected boolean visible = true;

	public BooleanParamRef visibleSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().visibleProperty());
	}

	public boolean isVisible()
	{
		assert Preconditions2.check (isAccessible ());
		return visible;
	}

	public void setVisible (boolean newValue)
	{
		assert isAccessible ();
		// No setting lookup; visible is always applied directly.
		applyVisible (newValue);
	}

	protected void applyVisible (boolean value)
	{
		assert isAccessible ();
		// setVisible(true) on a new object matches the default and fires nothing.
		if (value != visible)
		{
			boolean oldValue = visible;
			visible = value;
			onVisibleChanged (oldValue);
			if(visibleListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
				if(listeners != null )
				{
               // Notification order: visible ref, new value, old value.
               listeners.fireValueChanged(visibleSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onVisibleChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addVisibleListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (visibleListeners == null)
		{
			// Created on the first add from any instance.
			visibleListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			visibleListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeVisibleListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (visibleListeners != null);

		if (visibleListeners != null)
		{
			ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Removing the last listener removes the instance key as well.
				if(listeners.getListenerCount() == 0 )
				{
					visibleListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY vertResizing ---

	private static HashMap vertResizingListeners;

	/**
	 * Starts true, like horizResizing.
	 */
	protected boolean vertResizing = true;

	public BooleanParamRef vertResizingSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().vertResizingProperty());
	}

	public boolean isVertResizing()
	{
		assert Preconditions2.check (isAccessible ());
		return vertResizing;
	}

	public void setVertResizing (boolean newValue)
	{
		assert isAccessible ();
		// Looked up by its own key; behaves like setHorizResizing with the vertical flag.
		BooleanParameter setting = findSetting ("is_vert_resizing_enabled");

		if (setting != null)
		{
			// Present but not settable: the flag stays unchanged and no listener fires.
			if (setting.isSettable())
			{
				setting.setValue (newValue);
			}
		}
		else
		{
			// Without a backing setting, the flag is applied locally.
			applyVertResizing (newValue);;
		}

	}

	protected void applyVertResizing (boolean value)
	{
		assert isAccessible ();
		// Only a real flip reaches the hook and the listeners.
		if (value != vertResizing)
		{
			boolean oldValue = vertResizing;
			vertResizing = value;
			onVertResizingChanged (oldValue);
			if(vertResizingListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)vertResizingListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the vertResizing ref with new and old values.
               listeners.fireValueChanged(vertResizingSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onVertResizingChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addVertResizingListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (vertResizingListeners == null)
		{
			// Shared map created lazily.
			vertResizingListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)vertResizingListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			vertResizingListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeVertResizingListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (vertResizingListeners != null);

		if (vertResizingListeners != null)
		{
			ListenerSet listeners = (ListenerSet)vertResizingListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The entry is removed once its set is empty.
				if(listeners.getListenerCount() == 0 )
				{
					vertResizingListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY pinned ---

	private static HashMap pinnedListeners;

	/**
	 * Starts false and is set directly with no setting lookup.
	 */
	protected boolean pinned = false;

	public BooleanParamRef pinnedSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().pinnedProperty());
	}

	public boolean isPinned()
	{
		assert Preconditions2.check (isAccessible ());
		return pinned;
	}

	public void setPinned (boolean newValue)
	{
		assert isAccessible ();
		applyPinned (newValue);
	}

	protected void applyPinned (boolean value)
	{
		assert isAccessible ();
		// Repeating the current value is a no-op.
		if (value != pinned)
		{
			boolean oldValue = pinned;
			pinned = value;
			onPinnedChanged (oldValue);
			if(pinnedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the pinned ref, new value, old value.
               listeners.fireValueChanged(pinnedSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onPinnedChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addPinnedListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (pinnedListeners == null)
		{
			// Lazily created, shared by all instances.
			pinnedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			pinnedListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removePinnedListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (pinnedListeners != null);

		if (pinnedListeners != null)
		{
			ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The last listener's removal also removes the map entry.
				if(listeners.getListenerCount() == 0 )
				{
					pinnedListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY selectable ---

	private static HashMap selectableListeners;

	/**
	 * Starts true.
	 */
	protected boolean selectable = true;

	public BooleanParamRef selectableSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().selectableProperty());
	}

	public boolean isSelectable()
	{
		assert Preconditions2.check (isAccessible ());
		return selectable;
	}

	public void setSelectable (boolean newValue)
	{
		assert isAccessible ();
		applySelectable (newValue);
	}

	protected void applySelectable (boolean value)
	{
		assert isAccessible ();
		// No change, no hook, no notification.
		if (value != selectable)
		{
			boolean oldValue = selectable;
			selectable = value;
			onSelectableChanged (oldValue);
			if(selectableListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)selectableListeners.get(this);
				if(listeners != null )
				{
               // Passes the selectable ref with new and old flags.
               listeners.fireValueChanged(selectableSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onSelectableChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addSelectableListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (selectableListeners == null)
		{
			// Created on demand.
			selectableListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)selectableListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			selectableListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeSelectableListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (selectableListeners != null);

		if (selectableListeners != null)
		{
			ListenerSet listeners = (ListenerSet)selectableListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Empty set removal keeps the map small.
				if(listeners.getListenerCount() == 0 )
				{
					selectableListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY mode ---

	private static HashMap modeListeners;

	/**
	 * Starts at ParameterMode.OFF, an object value compared with equals rather than ==.
	 */
	protected ParameterMode mode = ParameterMode.OFF;

	/**
	 * The ref type is EnumParamRef, matching the enum-typed field.
	 */
	public EnumParamRef modeSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new EnumParamRef (this, getTypeInfo().modeProperty());
	}

	public ParameterMode getMode()
	{
		assert Preconditions2.check (isAccessible ());
		return mode;
	}

	public void setMode (ParameterMode newValue)
	{
		assert isAccessible ();
		// Direct path with no setting lookup.
		applyMode (newValue);
	}

	protected void applyMode (ParameterMode value)
	{
		assert isAccessible ();
		// Null is rejected by assertion; with assertions off, a null reaches value.equals below
		// and throws NullPointerException before mode changes.
		assert value != null;
		// Equality uses equals, so applying the value already held, such as OFF on a new object,
		// changes nothing.
		if (!value.equals(mode))
		{
			ParameterMode oldValue = mode;
			mode = value;
			onModeChanged (oldValue);
			if(modeListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)modeListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the mode ref, new mode and old mode.
               listeners.fireValueChanged(modeSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onModeChanged (ParameterMode oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addModeListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (modeListeners == null)
		{
			// Shared map, created on the first mode listener.
			modeListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)modeListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			modeListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeModeListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (modeListeners != null);

		if (modeListeners != null)
		{
			ListenerSet listeners = (ListenerSet)modeListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The entry goes when its last listener is removed.
				if(listeners.getListenerCount() == 0 )
				{
					modeListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY state ---

	private static HashMap stateListeners;

	/**
	 * Starts at ParameterState.OFF.
	 */
	protected ParameterState state = ParameterState.OFF;

	public EnumParamRef stateSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new EnumParamRef (this, getTypeInfo().stateProperty());
	}

	public ParameterState getState()
	{
		assert Preconditions2.check (isAccessible ());
		return state;
	}

	public void setState (ParameterState newValue)
	{
		assert isAccessible ();
		// State is always applied directly.
		applyState (newValue);
	}

	protected void applyState (ParameterState value)
	{
		assert isAccessible ();
		// With assertions off, a null value fails at value.equals with NullPointerException,
		// leaving state untouched.
		assert value != null;
		// Setting the state already held does nothing.
		if (!value.equals(state))
		{
			ParameterState oldValue = state;
			state = value;
			onStateChanged (oldValue);
			if(stateListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)stateListeners.get(this);
				if(listeners != null )
				{
               // Notification passes the state ref with new and old states.
               listeners.fireValueChanged(stateSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onStateChanged (ParameterState oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addStateListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (stateListeners == null)
		{
			// Created lazily and shared.
			stateListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)stateListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			stateListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeStateListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (stateListeners != null);

		if (stateListeners != null)
		{
			ListenerSet listeners = (ListenerSet)stateListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Removal of the last listener drops the instance key.
				if(listeners.getListenerCount() == 0 )
				{
					stateListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY armed ---

	private static HashMap armedListeners;

	/**
	 * Starts false.
	 */
	protected boolean armed = false;

	public BooleanParamRef armedSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().armedProperty());
	}

	public boolean isArmed()
	{
		assert Preconditions2.check (isAccessible ());
		return armed;
	}

	public void setArmed (boolean newValue)
	{
		assert isAccessible ();
		applyArmed (newValue);
	}

	protected void applyArmed (boolean value)
	{
		assert isAccessible ();
		// Only a flip triggers the hook and listeners.
		if (value != armed)
		{
			boolean oldValue = armed;
			armed = value;
			onArmedChanged (oldValue);
			if(armedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)armedListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the armed ref, new value, old value.
               listeners.fireValueChanged(armedSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onArmedChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addArmedListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (armedListeners == null)
		{
			// Lazily created.
			armedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)armedListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			armedListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeArmedListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (armedListeners != null);

		if (armedListeners != null)
		{
			ListenerSet listeners = (ListenerSet)armedListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// Empty sets are dropped from the map.
				if(listeners.getListenerCount() == 0 )
				{
					armedListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY soloed ---

	private static HashMap soloedListeners;

	/**
	 * Starts false.
	 */
	protected boolean soloed = false;

	public BooleanParamRef soloedSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().soloedProperty());
	}

	public boolean isSoloed()
	{
		assert Preconditions2.check (isAccessible ());
		return soloed;
	}

	public void setSoloed (boolean newValue)
	{
		assert isAccessible ();
		applySoloed (newValue);
	}

	protected void applySoloed (boolean value)
	{
		assert isAccessible ();
		// Equal value: immediate no-op.
		if (value != soloed)
		{
			boolean oldValue = soloed;
			soloed = value;
			onSoloedChanged (oldValue);
			if(soloedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
				if(listeners != null )
				{
               // Passes the soloed ref with new and old flags.
               listeners.fireValueChanged(soloedSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onSoloedChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addSoloedListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (soloedListeners == null)
		{
			// Created on demand for any instance.
			soloedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			soloedListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeSoloedListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (soloedListeners != null);

		if (soloedListeners != null)
		{
			ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The entry is removed when its set empties.
				if(listeners.getListenerCount() == 0 )
				{
					soloedListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY selected ---

	private static HashMap selectedListeners;

	/**
	 * Starts false.
	 */
	protected boolean selected = false;

	public BooleanParamRef selectedSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().selectedProperty());
	}

	public boolean isSelected()
	{
		assert Preconditions2.check (isAccessible ());
		return selected;
	}

	public void setSelected (boolean newValue)
	{
		assert isAccessible ();
		applySelected (newValue);
	}

	protected void applySelected (boolean value)
	{
		assert isAccessible ();
		// Only real changes are stored and announced.
		if (value != selected)
		{
			boolean oldValue = selected;
			selected = value;
			onSelectedChanged (oldValue);
			if(selectedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
				if(listeners != null )
				{
               // Listeners receive the selected ref, new value, old value.
               listeners.fireValueChanged(selectedSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onSelectedChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addSelectedListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (selectedListeners == null)
		{
			// Lazily created shared map.
			selectedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			selectedListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeSelectedListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (selectedListeners != null);

		if (selectedListeners != null)
		{
			ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// The last removal clears this instance's entry.
				if(listeners.getListenerCount() == 0 )
				{
					selectedListeners.remove(this);
				}
			}
		}

	}

	// --- PROPERTY focused ---

	private static HashMap focusedListeners;

	/**
	 * Starts false.
	 */
	protected boolean focused = false;

	public BooleanParamRef focusedSetting()
	{
		assert Preconditions2.check (isAccessible ());
		return new BooleanParamRef (this, getTypeInfo().focusedProperty());
	}

	public boolean isFocused()
	{
		assert Preconditions2.check (isAccessible ());
		return focused;
	}

	public void setFocused (boolean newValue)
	{
		assert isAccessible ();
		applyFocused (newValue);
	}

	protected void applyFocused (boolean value)
	{
		assert isAccessible ();
		// A repeat of the current focus flag returns without side effects.
		if (value != focused)
		{
			boolean oldValue = focused;
			focused = value;
			onFocusedChanged (oldValue);
			if(focusedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
				if(listeners != null )
				{
               // Listeners get the focused ref with the new and old flags.
               listeners.fireValueChanged(focusedSetting(), value, oldValue);
				}
			}
		}
	}

	protected void onFocusedChanged (boolean oldValue)
	{
		assert Preconditions2.check (isAccessible ());
	}

	public void addFocusedListener(ValueListener listener)
	{
		assert Preconditions2.check(listener != null);
		assert Preconditions2.check(isAccessible());
		assert Preconditions2.check(!isDisposed());

		if (focusedListeners == null)
		{
			// Created on the first add.
			focusedListeners = new HashMap();
		}
		ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
		if(listeners == null )
		{
			listeners = new ListenerSet();
			focusedListeners.put(this, listeners);
		}
    	listeners.addListener(listener);
	}

	public void removeFocusedListener(ValueListener listener)
	{
		assert Preconditions2.check (isAccessible ());
		assert Preconditions2.check (focusedListeners != null);

		if (focusedListeners != null)
		{
			ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
			if(listeners != null)
			{
				listeners.removeListener(listener);
				// When empty, the instance is removed from the map.
				if(listeners.getListenerCount() == 0 )
				{
					focusedListeners.remove(this);
				}
			}
		}

	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		// No property rules are checked at this level; only the parent's invariants apply.
		super.checkInvariants();
	}

	@Override
	public BaseSettingSpec getBaseSettingSpec()
	{
		// The same shared spec from getTypeInfo serves as every kind of spec requested below.
		return getTypeInfo();
	}

	@Override
	public BaseSetting asBaseSetting()
	{
		// Each as... method returns the asModel result, so each call goes through
		// ParameterSpec.INSTANCE.copy again.
		return asModel();
	}

	@Override
	public ObjectHandleSpec getObjectHandleSpec()
	{
		return getTypeInfo();
	}

	@Override
	public ObjectHandle asObjectHandle()
	{
		return asModel();
	}

	@Override
	public ModelElementSpec getModelElementSpec()
	{
		return getTypeInfo();
	}

	@Override
	public ModelElement asModelElement()
	{
		return asModel();
	}

	@Override
	public ModelObjectSpec getModelObjectSpec()
	{
		return getTypeInfo();
	}

	@Override
	public ModelObject asModelObject()
	{
		return asModel();
	}

	@Override
	public CoreObject asCoreObject()
	{
		return asModel();
	}

	@Override
	public CoreObjectSpec getCoreObjectSpec()
	{
		return getTypeInfo();
	}

	@Override
	public Object clone()
	{
		// Returns the asModel result instead of calling super.clone, so the result comes from the
		// spec's copy method and is a ParameterHandle3.
		return asModel();
	}

}
