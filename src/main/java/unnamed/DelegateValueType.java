package unnamed;

/** A type view of a descriptor: the delegate-value view of HostAlias. */
public interface DelegateValueType extends HostAlias {
}
