package unnamed;

/** An observable node: a name with listeners and four event channels. */
public class NodeObject extends ObservableNodeBase implements HandleObject {
}
