package unnamed;

/** What the text-style property of a theme takes. */
public interface TextStyleAssignable {
}
