/*
 * Builds a metadata parameter from eleven settings passed to init in the same order ParameterStore
 * declares its property keys, name through expanded; the parameter owns itself and always reports
 * the shared ParameterStore.INSTANCE as its backend.
 */
package com.drarovan.flt.library.metadata.master;

/** The metadata parameter of the program: the concrete AbstractObservableParameter, set up when it is made. */
public class Owner extends AbstractObservableParameter implements ItemBackend, EntryBackend {
    public Owner(String name, String label, String hint, int index, String category, boolean visible,
            boolean active, boolean locked, boolean hidden, boolean readOnly, boolean expanded) {
        init(name, label, hint, index, category, visible, active, locked, hidden, readOnly, expanded);
    }

    @Override
    public Owner getOwner() {
        return this;
    }

    @Override
    public ParameterStore getBackend() {
        return ParameterStore.INSTANCE;
    }
}
