package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The sink of a device link: a model value that the link may adopt. */
public class SinkLink extends ChangeContext implements SinkConnectable {
}
