/*
 * A LinkedList that, in mode 1, holds at most five elements by removing one before each insertion
 * once five are present. Any other mode behaves like a plain LinkedList.
 */
package unnamed;

import java.util.LinkedList;

final public class BoundedLinkedList extends LinkedList {

    public final byte mode;

    public BoundedLinkedList(byte b) {
        super();
        this.mode = b;
    }

    @Override
    public boolean add(Object obj) {
        switch (this.mode) {
            default:
                return super.add(obj);
            case 1:
                // add and offer append at the tail, so they evict from the head, because pop and
                // poll both remove the first element. For example, [a,b,c,d,e] plus f becomes
                // [b,c,d,e,f].
                if (super.size() >= 5)
                    this.pop();
                return super.add(obj);
        }
    }

    @Override
    public void addFirst(Object obj) {
        switch (this.mode) {
            default:
                super.addFirst(obj);
                return;
            case 1:
                // addFirst inserts at the head, so the element at the opposite end, the last one,
                // is evicted.
                if (super.size() >= 5)
                    this.removeLast();
                super.addFirst(obj);
                return;
        }
    }

    @Override
    public void addLast(Object obj) {
        switch (this.mode) {
            default:
                super.addLast(obj);
                return;
            case 1:
                // addLast evicts from the head, the same as add.
                if (super.size() >= 5)
                    this.removeFirst();
                super.addLast(obj);
                return;
        }
    }

    @Override
    public boolean offer(Object obj) {
        switch (this.mode) {
            default:
                return super.offer(obj);
            case 1:
                if (super.size() >= 5)
                    this.poll();
                return super.offer(obj);
        }
    }

    @Override
    public void push(Object obj) {
        switch (this.mode) {
            default:
                super.push(obj);
                return;
            case 1:
                // push inserts at the head, so like addFirst it evicts the last element.
                if (super.size() >= 5)
                    this.removeLast();
                super.push(obj);
                return;
        }
    }
}
