package unnamed;

/** The state of one scan handed to its visitor: the number of rows it walks. */
public record VisitState(int rowCount) {
}
