/*
 * Base for a column-based search-session widget whose data spec is a TemplateSearchSpec. It
 * satisfies many widget, view, model and type interfaces through two funnels. Every type-returning
 * getter returns ColumnSearchSessionWidgetType.INSTANCE by way of getWidgetType. Every
 * instance-returning getter, and clone, returns whatever getWidget obtains from that singleton's
 * copyWidget applied to this object. The general getSpec is narrowed through getDataSpec, so all
 * spec access shares one cast.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;

public abstract class ColumnSearchSessionWidgetBase
   extends ColumnBasedSearchSessionWidget
   implements
      TemplateColumnSearchSessionView
{
   /**
    * Default constructor
    */
   protected ColumnSearchSessionWidgetBase()
   {
   }

   /**
    * Final and empty, so it is a fixed no-op hook that subclasses can call but cannot override.
    */
   protected final void onCreated() {
   }

   public ColumnSearchSessionWidget getWidget()
   {
      // The cast assumes the runtime object is a ColumnSearchSessionWidget; any other subclass of
      // this abstract base throws ClassCastException here, and through it in every getter that
      // delegates to getWidget.
      return ColumnSearchSessionWidgetType.INSTANCE.copyWidget((ColumnSearchSessionWidget) this);
   }

   
   public ColumnSearchSessionWidgetType getWidgetType()
   {
      return ColumnSearchSessionWidgetType.INSTANCE;
   }

   public TemplateSearchSpec getDataSpec()
   {
      // Narrows the spec held by the superclass; a widget set up with any other spec type fails
      // here.
      return (TemplateSearchSpec) super.getSpec();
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
   public ColumnBasedSearchSessionWidgetType getColumnBasedWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public ColumnBasedSearchSessionWidget getColumnBasedWidget()
   {
      return getWidget();
   }

   @Override
   public ObjectType getObjectType()
   {
      return getWidgetType();
   }

   @Override
   public DataSpec getSpec()
   {
      // Routing the general getter through getDataSpec means callers of getSpec hit the same
      // TemplateSearchSpec cast.
      return getDataSpec();
   }

   @Override
   public ObjectHandle getObjectHandle()
   {
      return getWidget();
   }

   @Override
   public LibraryWidgetType getLibraryWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public LibraryWidget getLibraryWidget()
   {
      return getWidget();
   }

   @Override
   public BrowserWidgetType getBrowserWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public BrowserWidget getBrowserWidget()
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
      // getWidget's result instead.
      return getWidget();
   }

}
