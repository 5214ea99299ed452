package unnamed;

/** A parameter handed out as a knob. */
public interface ParameterKnob {
}
