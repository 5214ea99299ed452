package unnamed;

/** The setting view of a type descriptor. */
public interface BaseSettingSpec {
}
