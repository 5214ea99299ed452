package unnamed;

/** The owner of boolean setting parameters. */
public interface BooleanParameterOwner extends OwnerNode, OwnerHandle {
}
