package unnamed;

/** The input slot of a document node. */
public class InputSlot extends AbstractNode {
}
