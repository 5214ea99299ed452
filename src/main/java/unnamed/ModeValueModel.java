package unnamed;

/** What a mode property of a mixer binding takes. */
public interface ModeValueModel {
}
