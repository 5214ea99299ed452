package unnamed;

/** The template search-session widget handed out as its own view. */
public interface TemplateSearchSessionView {
}
