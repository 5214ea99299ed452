package unnamed;

/** The container that holds parameters: their owner, panel and view. */
public interface ParameterContainer2 extends ParameterOwner, ParameterPanel, ParameterView {
}
