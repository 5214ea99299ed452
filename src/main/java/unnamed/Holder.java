package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** What holds a parameter; the parameter attaches it under its holder key. */
public class Holder extends ChangeContext implements HolderInterface {
}
