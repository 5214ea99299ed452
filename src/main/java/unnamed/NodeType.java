package unnamed;

/** A type descriptor of model nodes, handed out as their node type. */
public class NodeType extends ObjectType {
    protected NodeType(String name, int id) {
        super(name, id);
    }
}
