package unnamed;

/** What a switch property of a mixer binding takes. */
public interface SwitchValueModel {
}
