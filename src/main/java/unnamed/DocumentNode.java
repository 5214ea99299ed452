package unnamed;

import com.drarovan.ramona.core.RamonaObject;

/** A node of the document: a model object that its type registry resolves. */
public class DocumentNode extends ModelObject implements RamonaObject {
    protected DocumentNode() {
    }
}
