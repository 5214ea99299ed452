package unnamed;

/** A parameter handed out as the sink that takes items. */
public interface ParameterSink {
}
