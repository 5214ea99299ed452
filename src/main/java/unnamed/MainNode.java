package unnamed;

/** The main node of a document node, held under its main key. */
public class MainNode extends AbstractNode implements MainHolder {
}
