/*
 * Builds a group that registers itself and six parameters with the document, each under a fixed
 * name, and then attaches a double adapter bound to the group. The constructor is private, so
 * create is the only way to get a group, and it fills the fields in a fixed order. dispose walks
 * the same six parameters in the same order and disposes the group itself last.
 */
package unnamed;

import com.drarovan.flt.document.core.ProjectDocument;
import com.drarovan.flt.library.metadata.master.Owner;
import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

/**
 * The parameters that the boot creates, each held under the document so that its edits are recorded.
 * The group owns the wired parameters, hands out the signal parameter as its value and hosts the
 * adapter that reads and writes that value as a double.
 */
public final class ParameterSetup extends ChangeContext implements ParameterOwner2, ValueOwner, AdapterOwner {
    private AdapterType parameter;
    private ParameterElement element;
    private ParameterDelegate node;
    private ParameterHandle3 settings;
    private Parameter4 positioned;
    private Owner metadata;
    private ValueAccessor<Double> valueAdapter;

    private ParameterSetup() {
    }

    /** Creates the parameters, wires them and holds them under the document. */
    public static ParameterSetup create(ProjectDocument document) {
        // The group is added first, so it is already registered when the parameters that receive
        // it are built.
        ParameterSetup group = document.add("parameters", new ParameterSetup());
        // The fields keep the object that document.add returns, so the getters hand out the
        // registered object.
        group.parameter = document.add("parameter", new AdapterType(group, new Binding(), new Holder(), new Binding()));
        group.element = document.add("element", new ParameterElement(group, new Binding(), new Holder(), new Binding()));
        group.node = document.add("node", new ParameterDelegate());
        group.settings = document.add("settings", new ParameterHandle3());
        group.positioned = document.add("positioned", new Parameter4());
        group.metadata = document.add("metadata", new Owner("parameter", "Parameter", "", 0, "general", true, true,
                false, false, false, false));
        // The adapter is made last, takes the group, and is never added to the document, so
        // dispose does not visit it.
        group.valueAdapter = new DoubleValueAdapter(group);
        return group;
    }

    /** Disposes the parameters that are still alive when the program stops, which drops their listeners. */
    @Override
    public void dispose() {
        // List.of throws NullPointerException on a null element, so dispose may only run after
        // create has set all six fields.
        for (ChangeContext object : List.of(parameter, element, node, settings, positioned, metadata)) {
            // Skipping a parameter that is already disposed lets it be disposed early on its own
            // without being disposed a second time.
            if (!object.isDisposed()) {
                object.dispose();
            }
        }
        super.dispose();
    }

    /** The signal parameter, whose value the adapter reads and writes. */
    @Override
    public AbstractParameter getParameter() {
        return parameter;
    }

    /**
     * Returns the same field as getParameter, typed as AdapterType instead of AbstractParameter.
     */
    public AdapterType getSignalParameter() {
        return parameter;
    }

    public ParameterElement getElement() {
        return element;
    }

    public ParameterDelegate getNode() {
        return node;
    }

    public ParameterHandle3 getSettings() {
        return settings;
    }

    public Parameter4 getPositioned() {
        return positioned;
    }

    public Owner getMetadata() {
        return metadata;
    }

    public ValueAccessor<Double> getValueAdapter() {
        return valueAdapter;
    }
}
