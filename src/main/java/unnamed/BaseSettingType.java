package unnamed;

/** A type view of a descriptor: the base-setting view of TypeInfo. */
public interface BaseSettingType extends TypeInfo {
}
