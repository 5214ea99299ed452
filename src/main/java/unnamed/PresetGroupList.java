/*
 * Keeps the group entries, a separate all entry and one selection; select and clearSelection fire
 * only on an actual change, while setNames rebuilds the entries, carries the selection over by
 * name and always fires.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The groups (categories or creators) of a search session's presets, by name, with the entry for all
 * and at most one selected group; a change of the groups or the selection is told to the listeners.
 */
public class PresetGroupList {
    private final PresetGroup allItem;
    private final List<PresetGroup> items = new ArrayList<>();
    private final ListenerSet listeners = new ListenerSet();
    private PresetGroup selected;

    protected PresetGroupList(String allName) {
        this.allItem = new PresetGroup(allName);
    }

    /**
     * Unmodifiable snapshot of the entries; the all entry is never among them.
     */
    public List getItems() {
        return List.copyOf(items);
    }

    public PresetGroup getAllItem() {
        return allItem;
    }

    public int getItemCount() {
        return items.size();
    }

    public PresetGroup getItemAt(int index) {
        return items.get(index);
    }

    /** The selected group, or null when all are shown. */
    public PresetGroup getSelection() {
        return selected;
    }

    public void select(PresetGroup group) {
        // Selecting the all entry stores null, the same state that clearSelection leaves.
        setSelection(group == allItem ? null : group);
    }

    public void clearSelection() {
        setSelection(null);
    }

    /** Whether a preset of this group passes the selection. */
    boolean accepts(String groupName) {
        // With no selection every name passes; otherwise the name must match exactly.
        return selected == null || selected.getName().equals(groupName);
    }

    /** Sets the groups to the names; a selected group that is gone is cleared. */
    void setNames(List<String> names) {
        String selectedName = selected == null ? null : selected.getName();
        items.clear();
        names.forEach(name -> items.add(new PresetGroup(name)));
        PresetGroup old = selected;
        // New group objects replace the old ones, so the selection is found again by name: a
        // selected Bass stays selected if Bass is still listed, else the selection becomes null.
        selected = items.stream().filter(group -> group.getName().equals(selectedName)).findFirst().orElse(null);
        // Fires even when the selection did not change, so listeners rerun on every rebuild.
        listeners.fireValueChanged(this, selected, old);
    }

    private void setSelection(PresetGroup group) {
        PresetGroup old = selected;
        // Compares identity, since PresetGroup has no equals; selecting the current group again
        // fires nothing.
        if (Objects.equals(old, group)) {
            return;
        }
        selected = group;
        listeners.fireValueChanged(this, group, old);
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
