package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A paint of a theme: a model value that the theme may adopt. */
public class PaintTarget extends ChangeContext implements PaintAssignable {
}
