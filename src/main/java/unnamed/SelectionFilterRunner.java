/*
 * Observes function calls on the owner's model and passes along only those whose call context fits
 * the owner's current target. A call that passes is handed to owner.handleFunction, followed by
 * owner.scheduleUpdate. Nothing is done while the owner is suspended.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.FunctionObserver;

class SelectionFilterRunner extends FunctionObserver {
   public SelectionFilterRunner(ItemSelectionModel owner) {
      super(owner.model);
      this.owner = owner;
   }

   @Override
   protected void onFunctionCalled(ModelFunction function, ChangeContext context) {
      if (!this.owner.suspended) {
         // Only react when the call's context matches the current target.
         boolean pass = true;
         Object target = this.owner.getTarget();
         // For a filter target, a context ItemFilter rejects the call only if it is a different
         // object. A ScopeFilter must match the owner's current item.
         if (target instanceof ItemFilter) {
            ItemFilter filter = (ItemFilter)context.lookup(ItemFilter.class);
            if (filter != null && filter != target) {
               pass = false;
            }

            ScopeFilter scopeFilter = (ScopeFilter)context.lookup(ScopeFilter.class);
            if (scopeFilter != null && !scopeFilter.getScope().matches(this.owner.getCurrentItem())) {
               pass = false;
            }
         } else if (target instanceof ItemSource) {
            ItemSource src = (ItemSource)target;
            ItemFilter itemFilter = (ItemFilter)context.lookup(ItemFilter.class);
            if (itemFilter != null && !itemFilter.getItemRef().matches(src.getItem())) {
               pass = false;
            }

            ScopeFilter scopeFilter = (ScopeFilter)context.lookup(ScopeFilter.class);
            if (scopeFilter != null && !scopeFilter.getScope().matches(src.getItem())) {
               pass = false;
            }

            ItemGroup group = (ItemGroup)context.lookup(ItemGroup.class);
            if (group != null && group != src.getGroup()) {
               pass = false;
            }
         }

         // Context entries that are missing never reject a call, and a target of any other type
         // lets every call through. Example: an ItemSource target with only a matching ScopeFilter
         // in the context passes.
         if (pass) {
            this.owner.handleFunction(function, context);
            this.owner.scheduleUpdate();
         }

      }
   }

   final ItemSelectionModel owner;
}
