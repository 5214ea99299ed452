/*
 * Exposes a tree node's children to a generic tree walker as one flat sequence. childrenOf casts
 * the node and delegates to collectChildren, which copies the group's ordinary children, then its
 * virtual children, then its trailing node into a NodeList. The class is a stateless singleton
 * that accepts every TreeNode, ignores none, and marks virtual nodes as special.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ChildCollectionFactory implements TreeAdapter
{
    private static final ChildCollectionFactory INSTANCE = new ChildCollectionFactory();

    public static ChildCollectionFactory getInstance()
    {
        return INSTANCE;
    }

    private ChildCollectionFactory()
    {
    }

    @Override
    public NodeSequence childrenOf(Object node)
    {
        return collectChildren((TreeNode) node);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public NodeCollection collectChildren(TreeNode node)
    {
        // Order is fixed: ordinary children first, virtual children next, and the trailing node
        // always last, added without any check.
        final List children = new ArrayList();
        // Only NodeGroup instances get past this cast; any other TreeNode throws
        // ClassCastException even though accepts() returned true for it.
        final NodeGroup group = (NodeGroup) node;
        for (final TreeNode child : (List<TreeNode>) group.getChildren())
            children.add(child);
        for (final VirtualNode virtual : (List<VirtualNode>) group.getVirtualChildren())
            children.add(virtual);

        children.add(group.getTrailingNode());

        return new NodeList(children);
    }

    public boolean isSpecial(TreeNode node)
    {
        return node instanceof VirtualNode;
    }

    @Override
    public boolean accepts(Object candidate)
    {
        return (candidate instanceof TreeNode);
    }


    @Override
    public boolean ignores(Object node)
    {
        return isIgnored((TreeNode) node);
    }

    public boolean isIgnored(TreeNode node)
    {
        return false;
    }

    @Override
    public boolean isSpecialNode(Object node)
    {
        return isSpecial((TreeNode) node);
    }

}
