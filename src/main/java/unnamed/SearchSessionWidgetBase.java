/*
 * Base for the template search-session widget, built on BaseSearchSessionWidget with a
 * TemplateSearchSpec as its data spec. Every type-returning getter returns
 * SearchSessionWidgetType.INSTANCE by way of getWidgetType. Every instance-returning getter, and
 * clone, returns what that singleton's copyWidget gives for this object. The general getSpec is
 * routed through getDataSpec, so all spec access shares one cast.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;

public abstract class SearchSessionWidgetBase
   extends BaseSearchSessionWidget
   implements
      TemplateSearchSessionView
{
   /**
    * Default constructor
    */
   protected SearchSessionWidgetBase()
   {
   }

   /**
    * Final and empty: a fixed no-op hook that SearchSessionWidget calls at the end of its
    * initialize.
    */
   protected final void initializeBase() {
   }

   public SearchSessionWidget getWidget()
   {
      // The cast requires the runtime object to be a SearchSessionWidget; any other subclass
      // throws ClassCastException here and in every getter that delegates to getWidget.
      return SearchSessionWidgetType.INSTANCE.copyWidget((SearchSessionWidget) this);
   }

   
   public SearchSessionWidgetType getWidgetType()
   {
      return SearchSessionWidgetType.INSTANCE;
   }

   public TemplateSearchSpec getDataSpec()
   {
      // Narrows the superclass spec; a widget set up with any other spec type fails here.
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
   public BaseSearchSessionWidgetType getBaseSearchSessionWidgetType()
   {
      return getWidgetType();
   }

   @Override
   public BaseSearchSessionWidget getBaseSearchSessionWidget()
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
      // getWidget's result.
      return getWidget();
   }

}
