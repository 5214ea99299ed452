package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Counts nested beginUpdate/endUpdate pairs and applies changes once, after the outermost pair
 * closes.
 */
public abstract class SuspendableUpdateNode extends UpdatableNode {
   private int suspendCount;

   protected SuspendableUpdateNode() {
      super();
   }

   protected final void initialize() {
      super.initBase();
      this.initFields();
   }

   @Override
   public TaskHost getTaskHost() {
      // The parent node must be a TaskHost; any other parent throws ClassCastException.
      return (TaskHost)this.getParentNode();
   }

   @Override
   public final Hub getHub() {
      // Always throws; this node type has no hub.
      throw new IllegalStateException();
   }

   public void beginUpdate() {
      assert DocumentAssert.check(this.suspendCount >= 0);

      assert DocumentAssert.check(this.getTaskHost() != null);

      ++this.suspendCount;
   }

   public void endUpdate() {
      // Each endUpdate must match an earlier beginUpdate, so the count never drops below zero.
      assert DocumentAssert.check(this.suspendCount > 0);

      assert DocumentAssert.check(this.getTaskHost() != null);

      --this.suspendCount;
      if (this.suspendCount == 0) {
         // Apply later, unless a new update has begun by then.
         this.runLater(this::flushIfIdle);
      }

   }

   private void flushIfIdle() {
      // Also skipped if the node has lost its task host in the meantime.
      if (this.suspendCount == 0 && this.getTaskHost() != null) {
         this.applyChanges();
      }

   }

   protected abstract void applyChanges();

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();

      // While updates are suspended the node must be attached to a task host, and the nesting
      // level may not exceed the count.
      assert DocumentAssert.check(this.suspendCount > 0 ? this.getTaskHost() != null : true);

      assert DocumentAssert.check(this.getNestingLevel() <= this.suspendCount);

   }
}
