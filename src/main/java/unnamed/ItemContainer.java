package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The container that a named item owns as its parent property. */
public class ItemContainer extends ChangeContext implements Container {
}
