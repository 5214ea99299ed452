/*
 * Accessor interface that returns one binding under several typed views, such as model class,
 * model object, handle, change context and backends, plus a clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The views a mixer binding hands out of itself: its core and its type. */
public interface MixerBindingModel {
    ModelClass getModelClass();

    ModelObject getModelObject();

    ClassBackend getClassBackend();

    ObjectHandle getObjectHandle();

    ChangeContext getChangeContext();

    TypeBackend getTypeBackend();

    Object clone();
}
