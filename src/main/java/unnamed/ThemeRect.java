package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A rectangle of a theme widget: a model value that the widget may adopt. */
public class ThemeRect extends ChangeContext implements ThemeRectValue {
}
