/*
 * Describes the mixer-binding object type as seventeen TimelineParameter keys, ids 1 to 17 in
 * field order, all built by key. Keys come in source and target pairs, every source WEAK and every
 * target STRONG, with sourceMonitor at 17 left without a target partner. ThemeSetup.fill passes a
 * MixerBinding seventeen values, one per key. resolve hands back the binding handle as its own
 * core.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectHandle;
import unnamed.ClassBackend;
import unnamed.ModelClass;
import unnamed.ObjectType;
import unnamed.Strength;
import unnamed.TimelineParameter;
import unnamed.TypeBackend;

/** Type descriptor of the mixer bindings: the keys of their 17 properties; a binding is its own core. */
public final class MixerBindingType extends ObjectType implements ModelClass, ClassBackend, TypeBackend {
    /**
     * The single descriptor, created at class initialization; the private constructor keeps it the
     * only one, so all bindings share these key objects.
     */
    public static final MixerBindingType INSTANCE = new MixerBindingType();

    /**
     * Odd ids hold source keys and even ids target keys, for example sourceFader 5 WEAK and
     * targetFader 6 STRONG; the pattern holds through targetRecord 16.
     */
    private final TimelineParameter sourceValue = key("sourceValue", 1, Strength.WEAK);
    private final TimelineParameter targetValue = key("targetValue", 2, Strength.STRONG);
    private final TimelineParameter sourceMode = key("sourceMode", 3, Strength.WEAK);
    private final TimelineParameter targetMode = key("targetMode", 4, Strength.STRONG);
    private final TimelineParameter sourceFader = key("sourceFader", 5, Strength.WEAK);
    private final TimelineParameter targetFader = key("targetFader", 6, Strength.STRONG);
    private final TimelineParameter sourcePan = key("sourcePan", 7, Strength.WEAK);
    private final TimelineParameter targetPan = key("targetPan", 8, Strength.STRONG);
    private final TimelineParameter sourceMute = key("sourceMute", 9, Strength.WEAK);
    private final TimelineParameter targetMute = key("targetMute", 10, Strength.STRONG);
    private final TimelineParameter sourceSolo = key("sourceSolo", 11, Strength.WEAK);
    private final TimelineParameter targetSolo = key("targetSolo", 12, Strength.STRONG);
    private final TimelineParameter sourceArm = key("sourceArm", 13, Strength.WEAK);
    private final TimelineParameter targetArm = key("targetArm", 14, Strength.STRONG);
    private final TimelineParameter sourceRecord = key("sourceRecord", 15, Strength.WEAK);
    private final TimelineParameter targetRecord = key("targetRecord", 16, Strength.STRONG);
    private final TimelineParameter sourceMonitor = key("sourceMonitor", 17, Strength.WEAK);

    private MixerBindingType() {
    }

    /**
     * Same construction as the other type descriptors: the name used twice, then fixed null, false
     * and 0, so only name, id and strength tell keys apart.
     */
    private TimelineParameter key(String name, int id, Strength strength) {
        return new TimelineParameter(name, id, this, null, strength, name, false, 0);
    }

    /** The core of a mixer binding: the binding itself. */
    public ObjectHandle resolve(ObjectHandle object) {
        // Identity mapping: the handle passed in, null included, is returned as its own core
        // without any lookup or copy.
        return object;
    }

    public TimelineParameter sourceValueProperty() {
        return sourceValue;
    }

    public TimelineParameter targetValueProperty() {
        return targetValue;
    }

    public TimelineParameter sourceModeProperty() {
        return sourceMode;
    }

    public TimelineParameter targetModeProperty() {
        return targetMode;
    }

    public TimelineParameter sourceFaderProperty() {
        return sourceFader;
    }

    public TimelineParameter targetFaderProperty() {
        return targetFader;
    }

    public TimelineParameter sourcePanProperty() {
        return sourcePan;
    }

    public TimelineParameter targetPanProperty() {
        return targetPan;
    }

    public TimelineParameter sourceMuteProperty() {
        return sourceMute;
    }

    public TimelineParameter targetMuteProperty() {
        return targetMute;
    }

    public TimelineParameter sourceSoloProperty() {
        return sourceSolo;
    }

    public TimelineParameter targetSoloProperty() {
        return targetSolo;
    }

    public TimelineParameter sourceArmProperty() {
        return sourceArm;
    }

    public TimelineParameter targetArmProperty() {
        return targetArm;
    }

    public TimelineParameter sourceRecordProperty() {
        return sourceRecord;
    }

    public TimelineParameter targetRecordProperty() {
        return targetRecord;
    }

    public TimelineParameter sourceMonitorProperty() {
        return sourceMonitor;
    }
}
