package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A slot value of a theme widget (fill, stroke, border, ...): a model value that the widget may adopt. */
public class ThemeSlot extends ChangeContext implements ThemeValue {
}
