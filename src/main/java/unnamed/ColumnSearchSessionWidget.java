/*
 * create runs a fixed order: construct the widget, initialize it with the spec and controller
 * pane, call complete to show it, and then check its name.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** The column-based widget of a template search session: it shows the focused template's name. */
public class ColumnSearchSessionWidget extends ColumnSearchSessionWidgetBase {
    public static ColumnSearchSessionWidget create(Document document, TemplateSearchSpec spec, WidgetContext context,
            ControllerPane controller) {
        ColumnSearchSessionWidget widget = new ColumnSearchSessionWidget();
        widget.initialize(document, spec, context, controller);
        widget.complete();
        // This check runs only when assertions are enabled; otherwise the call is skipped
        // entirely.
        assert WidgetNames.checkTemplateName(widget.getName());
        return widget;
    }

    protected ColumnSearchSessionWidget() {
    }

    protected final void initialize(Document document, TemplateSearchSpec spec, WidgetContext context,
            ControllerPane controller) {
        setUpColumns(document, spec, context, controller);
        // onCreated runs only after setUpColumns has run setUp and stored the controller.
        onCreated();
    }

    @Override
    public BrowserControl getBrowserControl() {
        return BrowserControl.STANDARD;
    }

    @Override
    protected void buildUi(Panel p, Document document, DataSpec spec) {
        super.buildUi(p, document, spec);
        // The spec is cast to TemplateSearchSpec, so any other DataSpec passed here throws
        // ClassCastException.
        TitleLabel name = TitleLabel.create(((TemplateSearchSpec) spec).nameValue());
        p.add(name);
        register(name);
    }
}
