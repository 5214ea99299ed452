/*
 * Outcomes of a button dialog; ButtonDialog passes their ordinals to finish.
 */
package unnamed;

public enum DialogResult {
   OK,
   CANCEL,
   YES,
   NO,
   APPLY,
   HIDE,
   CLOSE,
   CONTINUE;
}
