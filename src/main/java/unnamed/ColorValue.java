package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A color of a theme widget: a model value that the widget may adopt. */
public class ColorValue extends ChangeContext implements ThemeObject {
}
