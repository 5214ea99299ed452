package unnamed;

import com.drarovan.flt.document.core.ProjectDocument;
import java.util.concurrent.Executor;

/**
 * The model nodes that the boot creates under the document: the task host with its suspendable update
 * node, the node tree, the binding sets with their owner, a track on its slot and a zone.
 */
public final class NodeParts {
    private final DocumentTaskHost taskHost;
    private final BatchedUpdateNode updateNode;
    private final NodeTree tree;
    private final BindingSetOwner bindingSetOwner;
    private final BindingSet bindingSet;
    private final Track track;
    private final Zone zone;

    public NodeParts(ProjectDocument document, Executor documentThread) {
        taskHost = document.add("task_host", new DocumentTaskHost(documentThread));
        updateNode = BatchedUpdateNode.create(taskHost, "batched_update");
        tree = new NodeTree(new NodeGroup(new VirtualNode()));
        bindingSetOwner = document.add("binding_sets", new BindingSetOwner());
        bindingSet = bindingSetOwner.createSet();
        track = document.add("track", Track.create(new Slot()));
        track.attach();
        zone = document.add("zone", new Zone());
    }

    public DocumentTaskHost getTaskHost() {
        return taskHost;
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

    public Track getTrack() {
        return track;
    }

    public Zone getZone() {
        return zone;
    }
}
