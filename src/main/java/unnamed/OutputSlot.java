package unnamed;

/** The output slot of a document node. */
public class OutputSlot extends AbstractNode {
}
