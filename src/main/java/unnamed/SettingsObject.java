package unnamed;

/** A model object whose values a settings group reads and writes by channel id. */
public abstract class SettingsObject extends ModelObject {
}
