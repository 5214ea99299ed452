/*
 * Singleton type descriptor for the popup browser insert dialog widget. It registers under a fixed
 * name and number, reuses its parent's dependency list, and reports PopupBrowserInsertDialogWidget
 * as the widget class. Every factory hook, from dialog and popup down to change context, builds a
 * new instance through createWidget. It defines no parameter descriptor of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class PopupBrowserInsertDialogWidgetType
   extends PopupBrowserDialogWidgetType
{
   /**
    * Singleton instance.
    * 
    */
   public static final PopupBrowserInsertDialogWidgetType INSTANCE = new PopupBrowserInsertDialogWidgetType();

   private PopupBrowserInsertDialogWidgetType()
   {
      // Runs only once, when INSTANCE is initialized, because the constructor is private.
      super("popup_browser_insert_dialog_widget", 3115);
   }

   @Override
   public void declareDependencies()
   {
      // Reuses the parent type's dependency list unchanged.
      dependOn(PopupBrowserDialogWidgetType.DEPENDENCIES);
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
      return PopupBrowserInsertDialogWidget.class;
   }

   protected PopupBrowserInsertDialogWidget createWidget()
   {
      return new PopupBrowserInsertDialogWidget();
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

   @Override
   protected DialogWidget createDialogWidget()
   {
      // Each of the six factory hooks returns a new widget from createWidget.
      return createWidget();
   }

   @Override
   protected PopupWidget createPopupWidget()
   {
      return createWidget();
   }

   @Override
   protected PanelWidget createPanelWidget()
   {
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
