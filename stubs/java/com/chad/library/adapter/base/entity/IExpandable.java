/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): a small working replacement written from this app's callers. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub items that the adapter shows after it when it is expanded. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item in the tree. */
    int getLevel();
}
