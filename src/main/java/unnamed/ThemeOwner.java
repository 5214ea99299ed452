/*
 * Declares accessors through which a theme hands out related views. It also redeclares clone,
 * which makes it public, so callers can copy through this interface.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The views a widget theme hands out of itself: its schema and its peer. */
public interface ThemeOwner {
    SchemaBase getSchemaBase();

    WidgetBase getBasePeer();

    NodeSchema getNodeSchema();

    ObjectHandle getObjectHandle();

    ChangeContext getChangeContext();

    TypeSchema getTypeSchema();

    Object clone();
}
