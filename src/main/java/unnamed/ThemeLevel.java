package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The level of a theme widget: a model value that the widget may adopt. */
public class ThemeLevel extends ChangeContext implements ThemeLevelValue {
}
