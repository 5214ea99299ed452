package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A style of a theme widget: a model value that the widget may adopt. */
public class ThemeStyle extends ChangeContext implements ThemeStyleValue {
}
