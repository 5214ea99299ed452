package unnamed;

/** Where a controller extension comes from. */
public interface ExtensionOrigin {
}
