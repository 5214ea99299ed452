package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A text style of a theme: a model value that themes may share. */
public class TextStyleTarget extends ChangeContext implements TextStyleAssignable {
}
