package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that is filled, then frozen: after freeze it refuses changes (the list that a list
 * builder hands out). PreferredPackage holds two.
 */
public class ItemList5 extends ArrayList<Object> {
    private boolean frozen;

    /** Freezes this list and returns it. */
    public ItemList5 freeze() {
        frozen = true;
        return this;
    }

    private void checkOpen() {
        if (frozen) {
            throw new UnsupportedOperationException("The list is read-only");
        }
    }

    @Override
    public boolean add(Object item) {
        checkOpen();
        return super.add(item);
    }

    @Override
    public void add(int index, Object item) {
        checkOpen();
        super.add(index, item);
    }

    @Override
    public boolean addAll(Collection<?> items) {
        checkOpen();
        return super.addAll(items);
    }

    @Override
    public Object set(int index, Object item) {
        checkOpen();
        return super.set(index, item);
    }

    @Override
    public Object remove(int index) {
        checkOpen();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object item) {
        checkOpen();
        return super.remove(item);
    }

    @Override
    public void clear() {
        checkOpen();
        super.clear();
    }
}
