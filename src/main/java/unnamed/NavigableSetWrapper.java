/*
 * Presents the keys of a NavigableMap as a NavigableSet. ceiling, floor, higher and lower return
 * the matching key of the backing map. Each range or reversed view wraps the matching map view in
 * a new wrapper with the same owner, so it follows the one backing map. The poll methods take the
 * first element of the ascending or descending iterator, remove it through that iterator, and
 * return null when empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableSetWrapper extends AbstractSetWrapper implements NavigableSet {

  public final OwnerCollection owner;

  @Override
  public final NavigableMap<Object, Object> getBackingMap() {
    SortedMap sortedMap = (SortedMap) map;
    return (NavigableMap) sortedMap;
  }

  public Object ceiling(Object e) {
    return getBackingMap().ceilingKey(e);
  }

  public Iterator descendingIterator() {
    return ((BaseSetWrapper) descendingSet()).iterator();
  }

  public NavigableSet descendingSet() {
    NavigableMap descendingMap = getBackingMap().descendingMap();
    return new NavigableSetWrapper(owner, descendingMap);
  }

  public Object floor(Object e) {
    return getBackingMap().floorKey(e);
  }

  public NavigableSet headSet(Object toElement, boolean inclusive) {
    NavigableMap headMap = getBackingMap().headMap(toElement, inclusive);
    return new NavigableSetWrapper(owner, headMap);
  }

  @Override
  public SortedSet headSet(Object o) {
    // Exclusive bound: headSet(5) over keys 3, 5, 7 gives {3}.
    return headSet(o, false);
  }

  public Object higher(Object e) {
    return getBackingMap().higherKey(e);
  }

  public Object lower(Object e) {
    return getBackingMap().lowerKey(e);
  }

  public Object pollFirst() {
    SetIterator iterator = (SetIterator) iterator();
    Object first;
    if (iterator.hasNext()) {
      first = iterator.next();
      iterator.remove();
    } else {
      first = null;
    }

    return first;
  }

  public Object pollLast() {
    Iterator iterator = descendingIterator();
    Object last;
    if (iterator.hasNext()) {
      last = iterator.next();
      iterator.remove();
    } else {
      last = null;
    }

    return last;
  }

  public NavigableSet subSet(
      Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    NavigableMap subMap = getBackingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
    return new NavigableSetWrapper(owner, subMap);
  }

  @Override
  public SortedSet subSet(Object o, Object o1) {
    // Lower bound included, upper excluded: subSet(3, 7) over keys 3, 5, 7 gives {3, 5}.
    return subSet(o, true, o1, false);
  }

  public NavigableSet tailSet(Object fromElement, boolean inclusive) {
    NavigableMap tailMap = getBackingMap().tailMap(fromElement, inclusive);
    return new NavigableSetWrapper(owner, tailMap);
  }

  @Override
  public SortedSet tailSet(Object o) {
    // Inclusive bound: tailSet(5) over keys 3, 5, 7 gives {5, 7}.
    return tailSet(o, true);
  }

  public NavigableSetWrapper(OwnerCollection owner, NavigableMap backingMap) {
    super(owner, backingMap);
    this.owner = owner;
  }
}
