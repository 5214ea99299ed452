/*
 * Declares a tree shape in which each element exposes one TreeNode and a list of child elements.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;
import unnamed.TreeNode;

/** An element of a document: its content node and the elements nested in it. */
public interface DocumentElement {
    TreeNode getNode();

    List<DocumentElement> getElements();
}
