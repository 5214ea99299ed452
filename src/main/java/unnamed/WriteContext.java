package unnamed;

/**
 * What a SerializableProblem's write is given besides the stream; the problems written here need
 * nothing from it.
 */
public final class WriteContext {
}
