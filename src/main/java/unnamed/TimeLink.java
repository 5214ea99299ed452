package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The time link of a device link: a model value that the link may adopt. */
public class TimeLink extends ChangeContext implements TimeConnectable {
}
