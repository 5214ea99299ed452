package unnamed;

/** The preset column search-session widget handed out as its own view. */
public interface PresetColumnSearchSessionView {
}
