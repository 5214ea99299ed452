/*
 * An interface that combines several descriptor views and adds one accessor, getDescriptor, which
 * returns a MemberDescriptor.
 */
package unnamed;

/** The type of a slot-bound object: it gives the descriptor of the object's slot-or-scene reference. */
public interface Owner extends TypeDesc, OwnerType, TypeInfo, ClassInfo, HostAlias, Backend {
    MemberDescriptor getDescriptor();
}
