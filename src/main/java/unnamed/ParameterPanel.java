package unnamed;

/** The owner of a parameter, handed out as the panel that shows it. */
public interface ParameterPanel {
}
