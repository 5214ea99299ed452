/*
 * Style subclass that adds nothing; the name goes to Style's constructor.
 */
package unnamed;

/** The look of a dialog's buttons. */
public class ButtonStyle extends Style {
    public ButtonStyle(String name) {
        super(name);
    }
}
