package unnamed;

/** The template column search-session widget handed out as its own view. */
public interface TemplateColumnSearchSessionView {
}
