/*
 * Singleton type descriptor for the preset column-based search-session widget. It registers under
 * a fixed name and number, reuses the column-based parent's dependency list, and reports
 * PresetSearchSessionWidget as the widget class. Each factory hook builds a new
 * PresetSearchSessionWidget through createWidget. The parameter descriptor is built on the first
 * getParameter call and reused afterwards.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class PresetSearchSessionWidgetType
   extends ColumnBasedSearchSessionWidgetType
{
   /**
    * Singleton instance.
    * 
    */
   public static final PresetSearchSessionWidgetType INSTANCE = new PresetSearchSessionWidgetType();

   /**
    * Used to store the parameter descriptor of the widget.
    * 
    */
   private static TimelineParameter descriptor = null;

   private PresetSearchSessionWidgetType()
   {
      // Runs only once, when INSTANCE is initialized, because the constructor is private.
      super("preset_column_based_search_session_widget", 2944);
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
      return PresetSearchSessionWidget.class;
   }

   protected PresetSearchSessionWidget createWidget()
   {
      return new PresetSearchSessionWidget();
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
      // The static field belongs to this class alone, so this descriptor is separate from those of
      // the other search-session types even though they share the "search_session" names.
      if (descriptor == null)
      {
         // Same arguments as the template types except for the resource key, which here is the
         // preset search-session key.
         descriptor = new WidgetParameter("search_session",
            9040,
            INSTANCE,
            "float_library.preset_search_session",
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
