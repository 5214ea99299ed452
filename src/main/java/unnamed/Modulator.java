/*
 * Modulator interface. Each property is exposed as a typed parameter ref, and some also as a
 * current value. Source type and label additionally accept value listeners, and the remaining
 * getters return the modulator under registry, backend, handle and view types.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EnumParamRef;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.LongParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.StringParamRef;

/** A modulator: the refs of its properties, what it reads and listens to, and the views it hands out. */
public interface Modulator {
    IntParamRef indexParam();

    IntParamRef slotParam();

    EnumParamRef modeParam();

    EnumParamRef sourceTypeParam();

    SourceType getSourceType();

    void addSourceTypeListener(ValueListener listener);

    void removeSourceTypeListener(ValueListener listener);

    BooleanParamRef bypassedParam();

    IntParamRef attackParam();

    IntParamRef decayParam();

    /**
     * Release and hold are long-valued refs, unlike the int refs of attack and decay.
     */
    LongParamRef releaseParam();

    LongParamRef holdParam();

    StringParamRef labelParam();

    String getLabel();

    void addLabelListener(ValueListener listener);

    void removeLabelListener(ValueListener listener);

    BooleanParamRef mutedParam();

    boolean isMuted();

    RegistryBase getRegistryBase();

    ModelObject getHostBase();

    Backend getBackend();

    ObjectHandle getHandle();

    ChangeContext getChangeContext();

    BackendView getBackendView();

    SecondaryView getSecondaryView();

    PrimaryView getPrimaryView();
}
