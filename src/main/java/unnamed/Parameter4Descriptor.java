package unnamed;

/** The state of a positioned parameter: its mode and its two values. */
public record Parameter4Descriptor(TimeBase mode, double primaryValue, double secondaryValue) implements DescriptorBase {
}
