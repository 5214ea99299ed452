/*
 * Column-based search-session widget that presents one device search spec. create makes the
 * instance, runs initialize (setUpColumns with document, spec, context and controller, then
 * onCreated), then complete, and asserts that the name is valid. buildUi adds a large title label
 * for the name, then wrapped labels for author, description and device type, registering each one.
 * The secondary column value is added as a layout dependency and the leading column value as a
 * content dependency. The context menu gains a toggle for legacy devices.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.List;

public class PresetSearchSessionWidget
   extends PresetSearchSessionWidgetBase
{
   /**
    * @param document The document this widget belongs to.
    * @param spec The dynamic data spec.
    * @param context The widget context.
    * @param controller The controller pane.
    */
   public static PresetSearchSessionWidget create(Document document,
      DeviceSearchSpec spec,
      WidgetContext context,
      ControllerPane controller)
   {
      PresetSearchSessionWidget widgetInstance = new PresetSearchSessionWidget();
      widgetInstance.initialize(document,
         spec,
         context,
         controller);
      widgetInstance.complete();
      // Checked only when assertions are enabled.
      assert WidgetNames.checkName(widgetInstance.getName());
      return widgetInstance;
   }

   protected PresetSearchSessionWidget()
   {
      super();
   }

   protected final void initialize(Document document,
      DeviceSearchSpec spec,
      WidgetContext context,
      ControllerPane controller)
   {
      super.setUpColumns(document,
         spec,
         context,
         controller);
      // onCreated is the final no-op hook from the base and runs after the parent setup.
      onCreated();
   }

   @Override
   public BrowserControl getBrowserControl()
   {
      return BrowserControl.STANDARD;
   }

   /**
    * Builds the widget's UI into the given panel.
    */
   @Override
   protected void buildUi(Panel panel,
      Document document,
      DataSpec spec)
   {
      // The cast comes before the parent call, so a spec that is not a DeviceSearchSpec fails
      // before anything is added to the panel.
      DeviceSearchSpec deviceSpec = (DeviceSearchSpec) spec;
      super.buildUi(panel,
         document,
         spec);
      TitleLabel name = TitleLabel.create(deviceSpec.nameValue());
      // The name label is drawn at 1.8 times the normal font scale, making it the largest text in
      // the panel.
      LabelStyles.setFontScale(name,
         1.800f);
      panel.add(name);
      // Each label is registered right after it is added; the other three are placed inside
      // wrapLabel rather than added directly.
      register(name);
      TextLabel author = TextLabel.create(deviceSpec.authorValue());
      panel.add(wrapLabel(author,
         true,
         true));
      register(author);
      TextLabel description = TextLabel.create(deviceSpec.descriptionValue());
      panel.add(wrapLabel(description,
         true,
         true));
      register(description);
      TextLabel deviceType = TextLabel.create(deviceSpec.deviceTypeValue());
      panel.add(wrapLabel(deviceType,
         true,
         true));
      register(deviceType);
   }

   @Override
   protected void addLayoutDependencies(DataSpec spec,
      List transaction)
   {
      super.addLayoutDependencies(spec,
         transaction);
      // The secondary column value joins the layout dependencies, whereas the leading column value
      // goes to the content dependencies below.
      transaction.add(TextLabel.dependency(getDataSpec().secondaryColumnValue()));
   }

   @Override
   protected void addContentDependencies(final DataSpec spec,
      final List transaction)
   {
      super.addContentDependencies(spec,
         transaction);
      // Appended after the parent's entries, so the parent's content dependencies come first in
      // the transaction list.
      transaction.add(TextLabel.dependency(getDataSpec().leadingColumnValue()));
   }

   @Override
   protected void fillContextMenu(MenuBuilder menu, MenuContext reference)
   {
      super.fillContextMenu(menu,reference);
      // The label is a literal string, unlike the Strings lookups used elsewhere; the toggle is
      // bound to the spec's includeLegacyDevices value.
      menu.addToggle("Include Legacy Devices",getDataSpec().includeLegacyDevicesValue());
   }
}
