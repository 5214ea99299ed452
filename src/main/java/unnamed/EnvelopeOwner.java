package unnamed;

/** The owner of an envelope: it holds it as a handle, a model object, a node and a container. */
public interface EnvelopeOwner extends HandleOwner, ModelOwner, NodeOwner, EnvelopeContainer {
}
