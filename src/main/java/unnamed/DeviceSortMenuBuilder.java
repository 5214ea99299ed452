/*
 * Adds a "sort by" title and one choice item that lists every DeviceSortMode, labelled by the
 * results widget's shared provider, with the selection bound to the device-browser sort-mode
 * preference.
 */
package unnamed;

class DeviceSortMenuBuilder implements MenuItemProvider
{
    final DeviceSearchResultsWidget owner;
    
    DeviceSortMenuBuilder( DeviceSearchResultsWidget widget)
    {
        owner=widget;
    }
    
   @Override
   public void addMenuItems(MenuBuilder items)
   {   
      items.addTitle(Strings.get("browser.devices.sort_by"));
       ChoiceItem choice=ChoiceItem.create();
      choice.setLabelProvider(DeviceSearchResultsWidget.labelProvider);
      choice.setValues(DeviceSortMode.values());
      // Links the choice's selected value to the app-wide device-browser sortMode preference
      // through DelegateValue.bind.
      DelegateValue.bind(choice.getSelectedValue(), com.drarovan.flt.app.AppContext.get().getPreferences().getBrowserPreferences().getDeviceBrowserPreferences().sortMode());
      items.addItem(choice);
      
      
   }
   
}
