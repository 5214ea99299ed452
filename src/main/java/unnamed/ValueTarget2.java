package unnamed;

/** A value that a session component or binding writes to. */
public interface ValueTarget2 {
}
