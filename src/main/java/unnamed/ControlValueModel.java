package unnamed;

/** What a control property (fader, pan, mute) of a mixer binding takes. */
public interface ControlValueModel {
}
