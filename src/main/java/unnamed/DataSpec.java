package unnamed;

/** The data a widget shows: its values, which widgets show and follow. */
public abstract class DataSpec {
}
