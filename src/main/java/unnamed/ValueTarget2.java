package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A value target: a model value that a theme, widget, link or binding may adopt. */
public class ValueTarget2 extends ChangeContext implements Assignable {
}
