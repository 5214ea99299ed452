package unnamed;

/** What a visitor tells a walk to do next. */
public enum VisitResult {
    CONTINUE
}
