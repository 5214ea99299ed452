package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A reference to a clip, held by the objects that point at one.
 */
public class ClipRef extends ChangeContext {
}
