package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A brush of a theme widget: a model value that the widget may adopt. */
public class Brush extends ChangeContext implements ThemeBrushValue {
}
