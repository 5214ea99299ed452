package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The main route of a device link: a model value that the link may adopt. */
public class MainRoute extends ChangeContext implements MainRouteConnectable {
}
