/*
 * Singleton type descriptor for the template search-session widget, derived from the base
 * search-session type rather than the column-based one. It registers under a fixed name and
 * number, reuses the parent's dependency list, and reports SearchSessionWidget as the widget
 * class. Each factory hook builds a new instance through createWidget. The parameter descriptor is
 * built on the first getParameter call and reused afterwards.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class SearchSessionWidgetType
   extends BaseSearchSessionWidgetType
{
   /**
    * Singleton instance.
    * 
    */
   public static final SearchSessionWidgetType INSTANCE = new SearchSessionWidgetType();

   /**
    * Used to store the parameter descriptor of the widget.
    * 
    */
   private static TimelineParameter descriptor = null;

   private SearchSessionWidgetType()
   {
      // Runs only once, when INSTANCE is initialized, because the constructor is private.
      super("template_search_session_widget", 3053);
   }

   @Override
   public void declareDependencies()
   {
      // Reuses the base search-session type's dependency list unchanged.
      dependOn(BaseSearchSessionWidgetType.DEPENDENCIES);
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
      return SearchSessionWidget.class;
   }

   protected SearchSessionWidget createWidget()
   {
      return new SearchSessionWidget();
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
      // Built on the first call and kept in this class's static field; later calls return the same
      // object.
      if (descriptor == null)
      {
         // The arguments are identical to ColumnSearchSessionWidgetType's, including the resource
         // key, but INSTANCE here is this type.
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
