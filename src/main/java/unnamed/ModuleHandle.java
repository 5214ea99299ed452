/*
 * Marker interface extending BaseHandle with no members of its own.
 */
package unnamed;

public interface ModuleHandle extends BaseHandle {
}
