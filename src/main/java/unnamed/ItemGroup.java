package unnamed;

/** A group of item sources; the objects under it belong to it. */
public class ItemGroup extends ModelObject {
}
