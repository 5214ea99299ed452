/*
 * Base for the popup browser insert dialog widget, seen through many dialog, popup, panel, UI and
 * model interfaces. Every type-returning getter returns
 * PopupBrowserInsertDialogWidgetType.INSTANCE by way of getWidgetType. Every instance-returning
 * getter, and clone, returns the result of passing this object to that singleton's copyWidget.
 * Unlike the search-session bases, there is no data-spec narrowing here.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;

public abstract class PopupBrowserInsertDialogWidgetBase
   extends PopupBrowserDialogWidget
   implements
      PopupBrowserInsertDialogView
{
   /**
    * Default constructor
    */
   protected PopupBrowserInsertDialogWidgetBase()
   {
   }

   /**
    * Final and empty: a fixed no-op hook that subclasses can call but cannot override.
    */
   protected final void initializeBase() {
   }

   public PopupBrowserInsertDialogWidget getWidget()
   {
      // The cast requires the runtime object to be a PopupBrowserInsertDialogWidget; any other
      // subclass throws ClassCastException here and in every getter that delegates to getWidget.
      return PopupBrowserInsertDialogWidgetType.INSTANCE.copyWidget((PopupBrowserInsertDialogWidget) this);
   }

   
   public PopupBrowserInsertDialogWidgetType getWidgetType()
   {
      return PopupBrowserInsertDialogWidgetType.INSTANCE;
   }

   /**
    * Invariants check.
    * 
    */
   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      // Adds no checks beyond the superclass.
      super.checkInvariants();
   }

   @Override
   public PopupBrowserDialogWidgetType getPopupBrowserDialogWidgetType()
   {
      // Returning the concrete type here means code asking for the general popup-browser dialog
      // type gets the insert-dialog singleton.
      return getWidgetType();
   }

   @Override
   public PopupBrowserDialogWidget getPopupBrowserDialogWidget()
   {
      return getWidget();
   }

   @Override
   public ObjectType getObjectType()
   {
      return getWidgetType();
   }

   @Override
   public ObjectHandle getObjectHandle()
   {
      return getWidget();
   }

   @Override
   public DialogWidgetType getDialogWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public DialogWidget getDialogWidget()
   {
      return getWidget();
   }

   @Override
   public PopupWidgetType getPopupWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public PopupWidget getPopupWidget()
   {
      return getWidget();
   }

   @Override
   public PanelWidgetType getPanelWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public PanelWidget getPanelWidget()
   {
      return getWidget();
   }

   @Override
   public UiComponentType getUiComponentType()
   {
      return getWidgetType();
   }

   @Override
   public UiComponent getUiComponent()
   {
      return getWidget();
   }

   @Override
   public UiViewType getUiViewType()
   {
      return getWidgetType();
   }

   @Override
   public UiView getUiView()
   {
      return getWidget();
   }

   @Override
   public TypeInfo getTypeInfo()
   {
      return getWidgetType();
   }

   @Override
   public BaseSetting getBaseSetting()
   {
      return getWidget();
   }

   @Override
   public ClassInfo getClassInfo()
   {
      return getWidgetType();
   }

   @Override
   public BaseNode getBaseNode()
   {
      return getWidget();
   }

   @Override
   public HostAlias getHostAlias()
   {
      return getWidgetType();
   }

   @Override
   public DelegateValue getDelegateValue()
   {
      return getWidget();
   }

   @Override
   public ChangeContext getChangeContext()
   {
      return getWidget();
   }

   @Override
   public ModelType getModelType()
   {
      return getWidgetType();
   }

   /**
    * Returns a copy of this widget.
    * 
    */
   @Override
   public Object clone()
   {
      // Does not call Object.clone, so it never throws CloneNotSupportedException; it returns
      // getWidget's result.
      return getWidget();
   }

}
