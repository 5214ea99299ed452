/*
 * Marker interface that adds no members to Component.
 */
package unnamed;

public interface Bindable extends Component {
}
