package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The gain link of a device link: a model value that the link may adopt. */
public class GainLink extends ChangeContext implements GainConnectable {
}
