package unnamed;

/** A modulatable core parameter: value, scale, curve, unit, offset, gain, gain curve, display unit and enabled. */
public class CoreParameter extends AbstractParameter5 implements LinkedHandle, ParameterKnob {
}
