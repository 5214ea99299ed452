package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The meter of a device link: a model value that the link adopts. */
public class MeterRef extends ChangeContext implements MeterConnectable {
}
