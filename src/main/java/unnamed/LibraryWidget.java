package unnamed;

/** A widget handed out as a view of the library. */
public interface LibraryWidget {
}
