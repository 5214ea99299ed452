/*
 * Declares no members of its own and only extends UiComponent.
 */
package unnamed;

public interface DialogContent extends UiComponent {
}
