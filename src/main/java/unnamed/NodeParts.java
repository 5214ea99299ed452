/*
 * Creates, in a fixed order inside the constructor, the model parts a document needs and keeps
 * each one for the getters. Three of them (the binding set owner, the track and the zone) are
 * registered on the ProjectDocument under fixed keys. The update node and the tree are kept only
 * here. Every getter returns the same instance for the life of the object.
 */
package unnamed;

import com.drarovan.flt.document.core.ProjectDocument;

/**
 * The model nodes that the boot creates under the document: the suspendable update node under the task
 * host, the node tree, the binding sets with their owner, the session's track on its slot and a zone.
 */
public final class NodeParts {
    private final BatchedUpdateNode updateNode;
    private final NodeTree tree;
    private final BindingSetOwner bindingSetOwner;
    private final BindingSet bindingSet;
    private final SlotBoundTrack track;
    private final Zone zone;

    public NodeParts(ProjectDocument document, TaskRunner taskHost, Track device) {
        // The update node is made from the task host under the name batched_update and is not
        // added to the document.
        updateNode = BatchedUpdateNode.create(taskHost, "batched_update");
        // The tree's root is an unnamed NodeGroup whose trailing node is a new VirtualNode.
        tree = new NodeTree(new NodeGroup(new VirtualNode()));
        bindingSetOwner = document.add("binding_sets", new BindingSetOwner());
        // The set is created from the owner only after that owner has been added to the document.
        bindingSet = bindingSetOwner.createSet();
        track = document.add("slot_track", SlotBoundTrack.create(device, new Slot()));
        // attach runs only once the track is registered under slot_track; the track wraps the
        // given device with a new Slot.
        track.attach();
        zone = document.add("zone", new Zone());
    }

    public BatchedUpdateNode getUpdateNode() {
        return updateNode;
    }

    public NodeTree getTree() {
        return tree;
    }

    public BindingSetOwner getBindingSetOwner() {
        return bindingSetOwner;
    }

    public BindingSet getBindingSet() {
        return bindingSet;
    }

    public SlotBoundTrack getTrack() {
        return track;
    }

    public Zone getZone() {
        return zone;
    }
}
