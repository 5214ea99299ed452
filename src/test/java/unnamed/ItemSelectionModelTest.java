/*
 * Boots the application, takes the category dialog and its selection model, and checks how the
 * model rebuilds its item list and which dialog calls it handles. Refreshes run on the context's
 * executor, so each check first drains that executor through settled(). Calls reach the model
 * through FunctionObserver.functionCalled, either from dialog methods or directly. The model
 * filters them by its target, by the argument's owner context and by the suspended flag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.drarovan.flt.app.AppContext;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemSelectionModelTest {
    private AppContext context;
    private SelectionDialog dialog;
    private ItemSelectionModel selection;

    @BeforeEach
    void boot() {
        context = AppContext.start();
        dialog = context.getUi().getCategoryDialog();
        selection = context.getUi().getCategorySelection();
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    private List<SelectableItem> settled() {
        // An empty task queued on the context executor and joined lets the refreshes queued before
        // it run. The assert then checks that none is still pending, since a pending refresh would
        // leave the list read next stale.
        CompletableFuture.runAsync(() -> { }, context::exec).join();
        assertFalse(selection.isRefreshPending());
        return selection.getItems();
    }

    private static SelectableItem item(String name) {
        return new SelectableItem(name);
    }

    @Test
    void theListHoldsTheDefaultsThenTheFilteredItemsWithoutRepeats() {
        SelectionDefaults defaults = dialog.getDefaults();
        List<SelectableItem> start = List.of(defaults.getPrimaryItem(), defaults.getSecondaryItem(), defaults.getTertiaryItem());
        assertEquals(start, settled());
        dialog.addFilter(new ItemFilter(defaults.getSecondaryItem()));
        dialog.addFilter(new ItemFilter(item("drums")));
        // The filter for the secondary default adds no repeat because that item is already listed,
        // so only drums follows the three defaults.
        assertEquals(List.of(start.get(0), start.get(1), start.get(2), item("drums")), settled());
        // Adding and then removing an item in the dialog's own list leaves the selection at four
        // entries. Neither edit shows up among the handled functions checked below.
        dialog.getItems().add(item("synths"));
        assertEquals(4, settled().size());
        dialog.getItems().remove(item("synths"));
        assertEquals(4, settled().size());
        assertEquals(List.of(ModelFunction.ADD_FILTER, ModelFunction.ADD_FILTER), selection.getHandledFunctions());
    }

    @Test
    void callsOutsideTheTargetOrWhileSuspendedAreDropped() {
        settled();
        ItemGroup group = new ItemGroup();
        // With a target set, only one of the two filters added next is handled, leaving a single
        // ADD_FILTER in the record.
        selection.setTarget(new ItemSource(item("bass"), group));
        dialog.addFilter(new ItemFilter(item("keys")));
        ItemFilter bass = new ItemFilter(item("bass"));
        dialog.addFilter(bass);
        assertEquals(List.of(ModelFunction.ADD_FILTER), selection.getHandledFunctions());

        ScopeFilter scope = new ScopeFilter(new ItemScope(java.util.Set.of(item("keys"))));
        ItemFilter inScope = new ItemFilter(item("bass"));
        inScope.setOwnerContext("filter", scope);
        // These calls go straight through the observer, past the dialog's methods. One argument is
        // a filter owned by a scope over keys, the other a group owned by the bass filter. Both
        // are dropped, so the count stays at one.
        com.drarovan.ramona.core.FunctionObserver.functionCalled(dialog, ModelFunction.ADD_FILTER, inScope);
        ItemGroup other = new ItemGroup();
        other.setOwnerContext("group", bass);
        com.drarovan.ramona.core.FunctionObserver.functionCalled(dialog, ModelFunction.ADD_FILTER, other);
        assertEquals(1, selection.getHandledFunctions().size());

        // Retargeted to the bass filter, exactly one of the next three removals is handled, taking
        // the count to two. The removals are a keys filter, and the scoped group with the current
        // item set to drums and then to keys.
        selection.setTarget(bass);
        com.drarovan.ramona.core.FunctionObserver.functionCalled(dialog, ModelFunction.REMOVE_FILTER, new ItemFilter(item("keys")));
        ItemGroup scoped = new ItemGroup();
        scoped.setOwnerContext("group", scope);
        selection.setCurrentItem(item("drums"));
        com.drarovan.ramona.core.FunctionObserver.functionCalled(dialog, ModelFunction.REMOVE_FILTER, scoped);
        selection.setCurrentItem(item("keys"));
        com.drarovan.ramona.core.FunctionObserver.functionCalled(dialog, ModelFunction.REMOVE_FILTER, scoped);
        assertEquals(2, selection.getHandledFunctions().size());

        // Clearing the target while suspended still drops the call, so removing bass through the
        // dialog leaves the count at two.
        selection.setTarget(null);
        selection.setSuspended(true);
        dialog.removeFilter(bass);
        assertEquals(2, selection.getHandledFunctions().size());
    }
}
