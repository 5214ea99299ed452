package unnamed;

/** The first component a modulator owns: the source it reads its signal from. */
public class PrimaryComponent extends ModelObject implements PrimaryView {
}
