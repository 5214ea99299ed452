package unnamed;

/** The second component a modulator owns: the target it sends its signal to. */
public class SecondaryComponent extends ModelObject implements SecondaryView {
}
