// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of observers that really keeps them, in the order they came. */
public class ObserverList<E> implements Iterable<E> {
    private final List<E> observers = new ArrayList<>();

    /** Adds an observer; false when it is null or already there. */
    public boolean a(E observer) {
        if (observer == null || observers.contains(observer)) {
            return false;
        }
        return observers.add(observer);
    }

    /** Removes an observer; false when it was not there. */
    public boolean f(E observer) {
        return observers.remove(observer);
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }

    public int size() {
        return observers.size();
    }

    public void clear() {
        observers.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(observers).iterator();
    }
}
