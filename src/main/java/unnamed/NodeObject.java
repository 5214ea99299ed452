package unnamed;

/**
 * A model object handed out as a node of the document tree: every model object is one, and so are the
 * document nodes, the observable nodes and the property objects.
 */
public abstract class NodeObject extends BaseSetting implements HandleObject, DelegateValue {
}
