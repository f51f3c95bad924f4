/*
 * A node of a circular doubly linked list; a new node points to itself both ways, forming a ring
 * of one.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
    public ArrayList items;
    public final Object value;
    public ListNode next = this;
    public ListNode prev = this;

    public ListNode(NodeValue value) {
        this.value = value;
    }
}
