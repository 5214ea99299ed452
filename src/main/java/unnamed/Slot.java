package unnamed;

/** A clip slot or scene that a slot-bound object is bound to. */
public class Slot extends ModelObject {
}
