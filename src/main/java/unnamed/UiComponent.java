package unnamed;

/** A widget handed out as a component of the user interface. */
public interface UiComponent {
}
