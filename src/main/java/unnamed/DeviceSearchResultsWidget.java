/*
 * Results-list widget that shows a device search spec as a list with columns. create makes the
 * instance, runs initialize (setUpResults, then finishSetUp), then complete, and asserts that the
 * resulting name is valid. buildPanel also registers a sort-menu builder with the global menu
 * providers. The primary value and one of the columns is the spec's name.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class DeviceSearchResultsWidget
   extends ResultsListWidget
{
    /**
     * Shared by all instances and read by DeviceSortMenuBuilder to label the sort-mode choices.
     */
    static final LabelProvider labelProvider= new SortModeLabelProvider();
   

   /**
    * @param spec The dynamic data spec.
    * @param document The document this widget belongs to.
    * @param context The widget context.
    */
   public static DeviceSearchResultsWidget create(DeviceSearchSpec spec,
                                                  Document document,
      WidgetContext context)
   {
      DeviceSearchResultsWidget widgetInstance = new DeviceSearchResultsWidget();
      widgetInstance.initialize(spec,
                                document,
         context);
      widgetInstance.complete();
      // Checked only when assertions are enabled.
      assert WidgetNames.checkName(widgetInstance.getName());
      return widgetInstance;
   }

   protected DeviceSearchResultsWidget()
   {
      super();
   }

   protected final void initialize(DeviceSearchSpec spec,
                                      Document document,
      WidgetContext context)
   {
      super.setUpResults(spec,
                document,
         context);
     finishSetUp();
   }

   @Override
   protected void buildPanel(Panel p)
   {
      super.buildPanel(p);
      // Each buildPanel call adds a new DeviceSortMenuBuilder, bound to this widget, to the shared
      // MenuProviders singleton.
      MenuProviders.getInstance()
              .add(new DeviceSortMenuBuilder(this));


   }

   @Override
   protected boolean showsToolbar()
   {
      return false;
   }

   @Override
   protected ValueModel getPrimaryValue()
   {
      return getSearchSpec().nameValue();
   }

    @Override
    protected void addColumns() {
        super.addColumns();
        DeviceSearchSpec spec= getSearchSpec();
       // Six columns follow the parent's, in this order; the flag is true only for the name and
       // author columns.
       addColumn(spec.leadingColumnValue(), false);
       addColumn(spec.secondaryColumnValue(), false);
       addColumn(spec.nameValue(), true);
       addColumn(spec.authorValue(), true);
       addColumn(spec.deviceTypeValue(), false);
       addColumn(spec.descriptionValue(), false);
    }

   @Override
   protected boolean isCustomized()
   {
      return false;
   }


    @Override
    public BrowserControl getBrowserControl() {
        return BrowserControl.STANDARD;
    }

}
