/*
 * Declares a component whose owner context is set under a given key.
 */
package unnamed;

/** A component that a named item owns as its parent property. */
public interface Container extends Component {
    void setOwner(Object key, com.drarovan.ramona.core.ChangeContext owner);
}
