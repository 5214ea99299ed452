/*
 * The constructor wires two triggers: a listener on the dialog's items and one on the dialog ref's
 * model. It adds the ref listener before setting the ref's value, so setting the dialog can
 * already schedule a rebuild. Every trigger ends in scheduleUpdate, which posts at most one
 * rebuild to the executor while refreshPending is set. SelectionSnapshotTask is handed this object
 * and refills items; the package-private fields are shared with such helpers.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The list of items a selection dialog offers for choice: its defaults, then the items of its
 * filters. The list is rebuilt later, once per burst of changes, when the dialog changes, its item
 * list changes, or one of its function calls fits the target the list is chosen for.
 */
public class ItemSelectionModel {
    final SelectionDialogRef dialogRef = new SelectionDialogRef();
    /**
     * Copy-on-write, so a reader iterating it on another thread is not disturbed while the
     * executor refills it.
     */
    final List<SelectableItem> items = new CopyOnWriteArrayList<>();
    /**
     * volatile so that a flag written on one thread is seen on the executor's.
     */
    volatile boolean refreshPending;
    final ChangeContext model;
    volatile boolean suspended;

    private final Executor updates;
    private final SelectionFilterRunner runner;
    private final List<ModelFunction> handled = new CopyOnWriteArrayList<>();
    private Object target;
    private SelectableItem currentItem;

    /** A list over the dialog, rebuilt on the executor. */
    public ItemSelectionModel(SelectionDialog dialog, Executor updates) {
        this.model = dialog;
        this.updates = updates;
        this.runner = new SelectionFilterRunner(this);
        dialog.getItems().addListener(new ItemChangeListener(this));
        // Added before setValue below, so the initial assignment can already reach scheduleUpdate.
        dialogRef.getModel().addListener(event -> scheduleUpdate());
        dialogRef.getModel().setValue(dialog);
    }

    /** The items offered, in order. */
    public List<SelectableItem> getItems() {
        // A snapshot; it can be empty or partial while a rebuild runs, because the rebuild clears
        // the list first.
        return List.copyOf(items);
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    /** The object the list is chosen for: an ItemFilter, an ItemSource or anything else. */
    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public SelectableItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(SelectableItem item) {
        currentItem = item;
    }

    /** While suspended, the dialog's function calls are dropped. */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    void handleFunction(ModelFunction function, ChangeContext context) {
        // Appends in arrival order and keeps duplicates.
        handled.add(function);
    }

    /** The function calls that fitted the target, in order. */
    public List<ModelFunction> getHandledFunctions() {
        // Returns a copy, so callers cannot change the record.
        return new ArrayList<>(handled);
    }

    public void refreshItems() {
        scheduleUpdate();
    }

    /** Posts one rebuild unless one is pending; the rebuild starts from an empty list. */
    void scheduleUpdate() {
        if (refreshPending) {
            return;
        }
        // Set before posting, so triggers that arrive while the task waits are folded into that
        // one rebuild.
        refreshPending = true;
        updates.execute(() -> {
            // Cleared inside the task rather than at scheduling time, so the old items stay
            // visible until the rebuild actually runs.
            items.clear();
            new SelectionSnapshotTask(this).run();
        });
    }

    /** Stops following the dialog's function calls. */
    public void dispose() {
        // Only the runner is detached here; the two listeners added in the constructor remain
        // registered.
        runner.detach();
    }
}
