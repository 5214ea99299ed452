package unnamed;

/** What a paint property of a theme takes. */
public interface PaintAssignable {
}
