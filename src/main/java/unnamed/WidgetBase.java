/*
 * Runs a widget's life in a fixed order: setUp stores the document, spec and context, and then
 * complete names the widget, builds the first panel and subscribes to every dependency so that any
 * change triggers a full rebuild. Each rebuild makes a fresh panel, clears the registered nodes,
 * lets buildPanel and buildUi fill it, and only then swaps it in and counts the build. Subclasses
 * shape the result through hooks: the name base, the UI content, the two dependency lists, the
 * menu entries and readEntry.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the widgets, nodes of the headless widget tree. A widget is made new by initialize or read from
 * a document; a panel widget shows a data spec of a document in a panel it builds, refreshes the panel
 * when a value it depends on changes, and fills its context menu.
 */
public abstract class WidgetBase extends ModelObject {
    private String name;
    private DataSpec spec;
    private Document document;
    private WidgetContext context;
    private boolean completed;
    private Panel panel;
    /**
     * Holds only the nodes registered by the latest build, because rebuild empties it before
     * filling the new panel.
     */
    private final List<Widget> registered = new ArrayList<>();
    /**
     * Starts at 0; complete makes it 1, and each dependency change adds one more.
     */
    private int builds;

    /** Keeps what the widget shows; the document may be null for a widget that shows none. */
    protected void setUp(Document document, DataSpec spec, WidgetContext context) {
        // Set-up after complete is refused only when assertions are enabled, because the check
        // sits in an assert statement.
        assert Assertions.check(!completed);
        this.document = document;
        this.spec = spec;
        this.context = context;
    }

    /** Ends the set-up: names the widget, builds its panel and follows the values it depends on. */
    public void complete() {
        assert Assertions.check(!completed);
        // The name has to exist before the first build because buildUi shows it in the heading;
        // with the base "widget", the first widget of a context becomes widget_1. A null context,
        // from skipping setUp, fails here.
        name = context.newName(getNameBase());
        completed = true;
        rebuild();
        // Both hooks fill one raw list, and the loop casts each element to Dependency, so any
        // other object a hook adds throws ClassCastException.
        List<Dependency> dependencies = new ArrayList<>();
        addLayoutDependencies(spec, dependencies);
        addContentDependencies(spec, dependencies);
        for (Dependency dependency : dependencies) {
            // Layout and content dependencies are treated alike, since each one rebuilds the whole
            // panel, and none of these listeners is ever removed.
            dependency.getValue().addListener(event -> rebuild());
        }
    }

    /** The name base of the widget: the name is the base with a number the context gives. */
    protected String getNameBase() {
        return "widget";
    }

    public String getName() {
        return name;
    }

    public DataSpec getSpec() {
        return spec;
    }

    public Document getDocument() {
        return document;
    }

    public WidgetContext getWidgetContext() {
        return context;
    }

    /** The panel the widget built last. */
    public Panel getPanel() {
        return panel;
    }

    /** How many times the panel was built. */
    public int getBuildCount() {
        return builds;
    }

    /** Builds the panel anew. */
    public void rebuild() {
        // The panel field changes only after buildPanel returns. If it throws, the old panel and
        // count stay, while the registered list holds only what the failed build managed to
        // register.
        Panel fresh = Panel.create();
        registered.clear();
        buildPanel(fresh);
        panel = fresh;
        builds++;
    }

    protected void buildPanel(Panel p) {
        buildUi(p, document, getSpec());
    }

    /** The base content: a heading with the widget's name. */
    protected void buildUi(Panel p, Document document, DataSpec spec) {
        // A subclass that overrides buildUi without calling super loses this heading and its
        // registration.
        TextLabel heading = TextLabel.create(new ValueModel("name", name));
        p.add(heading);
        register(heading);
    }

    /** Adds the values whose change lays the widget out anew. */
    protected void addLayoutDependencies(DataSpec spec, List transaction) {
    }

    /** Adds the values whose change refreshes the widget's content. */
    protected void addContentDependencies(DataSpec spec, List transaction) {
    }

    /** Registers a node that shows part of the content. */
    protected void register(Widget node) {
        registered.add(node);
    }

    public List<Widget> getRegisteredNodes() {
        // Returns a snapshot, and List.copyOf throws if a null node was ever registered.
        return List.copyOf(registered);
    }

    /** The context menu at the point: the widget's entries, then those of the menu providers. */
    public MenuBuilder showContextMenu(MenuContext reference) {
        MenuBuilder menu = new MenuBuilder();
        // The widget's own entries go in first, so the providers' items always follow them.
        fillContextMenu(menu, reference);
        MenuProviders.getInstance().addMenuItems(menu);
        return menu;
    }

    protected void fillContextMenu(MenuBuilder menu, MenuContext reference) {
    }

    /** Whether the user changed the widget from its type's layout; the program's widgets are not. */
    protected boolean isCustomized() {
        return false;
    }

    public void checkInvariants() throws InvariantFailedException {
        // A widget that was never completed passes even with a null name.
        if (completed && name == null) {
            throw new InvariantFailedException("completed widget without a name");
        }
    }

    /** The hook of a newly made widget, where a subclass creates its default parts. */
    protected void initialize() {
    }

    /** Reads this widget from a document: each entry, in order, goes to readEntry. */
    public void readFrom(DocumentReader reader) throws InvalidDocumentException {
        // Entries are read in the order the reader's map iterates them; the first entry that
        // readEntry rejects stops the read, and the earlier entries stay applied.
        for (Map.Entry<String, String> entry : reader.getEntries().entrySet()) {
            readEntry(entry.getKey(), entry.getValue());
        }
    }

    /** Takes one entry of a document; an entry the widget does not know makes the document invalid. */
    protected void readEntry(String key, String value) throws InvalidDocumentException {
        // Without an override every entry fails, so only a document with no entries is read
        // without error.
        throw new InvalidDocumentException("unknown entry \"" + key + "\"");
    }

    public void addChild(Object child) {
        adoptChild(child);
    }
}
