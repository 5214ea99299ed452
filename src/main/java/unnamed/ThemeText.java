package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The text of a theme widget: a model value that the widget may adopt. */
public class ThemeText extends ChangeContext implements ThemeTextValue {
}
