/*
 * Template search-session widget whose BrowserControl is given at creation and returned unchanged
 * by getBrowserControl. create runs initialize, then complete, and checks the name with
 * checkTemplateName.
 */
package unnamed;

public class SearchSessionWidget
   extends SearchSessionWidgetBase
{
   /**
    * @param spec The dynamic data spec.
    * @param templateArgs The static browser control.
    * @param context The widget context.
    */
   public static SearchSessionWidget create(TemplateSearchSpec spec,
      BrowserControl templateArgs,
      WidgetContext context)
   {
      SearchSessionWidget widgetInstance = new SearchSessionWidget();
      widgetInstance.initialize(spec,
         templateArgs,
         context);
      widgetInstance.complete();
      assert WidgetNames.checkTemplateName(widgetInstance.getName());
      return widgetInstance;
   }

   /**
    * Holds the BrowserControl argument, not the data spec.
    */
   private BrowserControl spec;

   protected SearchSessionWidget()
   {
      super();
   }

   protected final void initialize(TemplateSearchSpec spec,
      BrowserControl templateArgs,
      WidgetContext context)
   {
      // Stored before setUpSession runs, so the value is already in place during parent setup.
      this.spec = templateArgs;
      // No document is passed; this widget is set up with null in that position.
      super.setUpSession(spec,
         null,
         context);
      initializeBase();
   }

   /**
    * Returns the static template argument.
    */
   @Override
   public BrowserControl getBrowserControl()
   {
      return this.spec;
   }

   @Override
   protected boolean isCustomized()
   {
      return false;
   }

}
