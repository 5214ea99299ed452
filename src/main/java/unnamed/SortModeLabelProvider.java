/*
 * Labels each DeviceSortMode with the localized string found under browser.devices.sort_mode plus
 * that mode's key; getLabel casts its item, so it accepts only DeviceSortMode values.
 */
package unnamed;

final class SortModeLabelProvider implements LabelProvider
{
    public Label labelFor(final DeviceSortMode sortMode)
    {
        return new StaticLabel(Strings.get("browser.devices.sort_mode."+sortMode.getKey()));
    }

   @Override
   public Label getLabel(Object item)
   {
      return labelFor((DeviceSortMode)item);
   }
}
