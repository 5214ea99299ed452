package unnamed;

/** What a document node can take as its main node. */
public interface MainHolder {
}
