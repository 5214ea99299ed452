package unnamed;

/** The aux slot of a document node. */
public class AuxSlot extends AbstractNode {
}
