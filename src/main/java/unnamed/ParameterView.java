package unnamed;

/** The owner of a parameter, handed out as the view that shows it. */
public interface ParameterView {
}
