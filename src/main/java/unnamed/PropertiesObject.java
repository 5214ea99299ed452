package unnamed;

/** An object with nine boolean properties: active, visible, selected and the others of its base. */
public class PropertiesObject extends AbstractBooleanProperties
        implements ValueObject, DataObject, StructObject {
}
