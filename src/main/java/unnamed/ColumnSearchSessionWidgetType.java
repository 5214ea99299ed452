/*
 * Singleton type descriptor for the column-based template search-session widget. It registers
 * under a fixed name and number and declares the same dependencies as its column-based parent. It
 * reports ColumnSearchSessionWidget as the widget class. Every factory hook (panel, UI component,
 * UI view, change context) builds a new ColumnSearchSessionWidget through createWidget. The
 * parameter descriptor is built on the first getParameter call and reused afterwards.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class ColumnSearchSessionWidgetType
   extends ColumnBasedSearchSessionWidgetType
{
   /**
    * Singleton instance.
    * 
    */
   public static final ColumnSearchSessionWidgetType INSTANCE = new ColumnSearchSessionWidgetType();

   /**
    * Used to store the parameter descriptor of the widget.
    * 
    */
   private static TimelineParameter descriptor = null;

   private ColumnSearchSessionWidgetType()
   {
      // Runs only once, when INSTANCE is initialized, because the constructor is private.
      super("template_column_based_search_session_widget", 2712);
   }

   @Override
   public void declareDependencies()
   {
      // Reuses the parent type's dependency list unchanged.
      dependOn(ColumnBasedSearchSessionWidgetType.DEPENDENCIES);
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void dependOn(@SuppressWarnings("rawtypes") List descriptorsToDependOn)
   {
      // Only forwards the raw list to the parent, under the unchecked suppression.
      super.dependOn(descriptorsToDependOn);
   }

   @Override
   public void initialize()
   {
      super.initialize();
   }

   @SuppressWarnings("rawtypes")
   @Override
   public Class getWidgetClass()
   {
      return ColumnSearchSessionWidget.class;
   }

   protected ColumnSearchSessionWidget createWidget()
   {
      return new ColumnSearchSessionWidget();
   }

   @Override
   public boolean isSelectable()
   {
      // Widgets of this type report themselves as not selectable.
      return false;
   }

   /**
    * Returns the terminology of the widget.
    */
   @Override
   public String getTerminology()
   {
      return "library";
   }

   /**
    * Returns a descriptor describing the parameter of the widget, created on first use.
    */
   @Override
   public TimelineParameter getParameter()
   {
      // Built on the first call and kept in the static field, so later calls return the same
      // object.
      if (descriptor == null)
      {
         // INSTANCE is passed as the owning type; the resource key is the template search-session
         // one, which SearchSessionWidgetType also uses.
         descriptor = new WidgetParameter("search_session",
            9040,
            INSTANCE,
            "float_library.template_search_session",
            "search_session",
            false,
            264);
      }
      // Evaluated only when assertions are enabled; it holds after the branch above.
      assert Assertions.check(descriptor != null);
      return descriptor;
   }

   @Override
   protected PanelWidget createPanelWidget()
   {
      // Each factory hook returns a new widget from createWidget.
      return createWidget();
   }

   @Override
   protected UiComponent createUiComponent()
   {
      return createWidget();
   }

   @Override
   protected UiView createUiView()
   {
      return createWidget();
   }

   @Override
   protected ChangeContext createChangeContext()
   {
      return createWidget();
   }

}
