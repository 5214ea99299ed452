package unnamed;

/** An object bound to a slot. */
public interface SlotAware {
}
