/*
 * Stores a target, an index array and an offset. Applying the action passes all three, with the
 * framework's action context, to the target's applyAt.
 */
package unnamed;

class IndexedAction extends com.drarovan.ramona.core.Action {
  final int[] indices;
  final IndexedTarget target;
  final int offset;

  IndexedAction(IndexedTarget target, int[] indices, int offset) {
    this.target = target;
    this.indices = indices;
    this.offset = offset;
  }

  @Override
  protected void apply(com.drarovan.ramona.core.ActionContext framework) {
    target.applyAt(framework, indices, offset);
  }

}
