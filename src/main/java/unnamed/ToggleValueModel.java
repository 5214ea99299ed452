package unnamed;

/** What a toggle property of a mixer binding takes. */
public interface ToggleValueModel {
}
