/*
 * Declares an ObjectHandle subtype that adds no members of its own.
 */
package unnamed;

public interface TrackRoute extends com.drarovan.ramona.core.ObjectHandle {}
