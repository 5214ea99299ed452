/*
 * Declares what a metadata parameter offers: three descriptive strings, plus one getter or
 * as-method for each backend or view type. Each returns a typed view of the parameter. Nothing
 * here says whether any of these results may be null, so callers cannot rely on either case from
 * this interface alone.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.EntryBackend;
import com.drarovan.flt.library.metadata.master.ItemBackend;
import com.drarovan.flt.library.metadata.master.MetadataBackend;
import com.drarovan.flt.library.metadata.master.NodeBackend;
import com.drarovan.flt.library.metadata.master.ParameterBase;
import com.drarovan.flt.library.metadata.master.UiBackend;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** A metadata parameter: its label, hint and category, and its typed views. */
public interface ParameterProvider {
    String getLabel();

    String getHint();

    String getCategory();

    UiBackend getUiBackend();

    ParameterBase asParameterBase();

    PropertyBackend getPropertyBackend();

    ObjectHandle getRamonaObject();

    MetadataBackend getMetadataBackend();

    ItemBackend asItemBackend();

    NodeBackend getNodeBackend();

    EntryBackend asEntryBackend();

    ChangeContext getContextValue();

    ObjectBackend getObjectBackend();
}
