/*
 * Wraps a HashMap as a read-only Map with String keys, marked for Kotlin as a read-only map and
 * serialized by its own serializer. Every mutating method throws UnsupportedOperationException,
 * including the Java 8 defaults such as compute, merge and replaceAll. Queries pass straight to
 * the backing map. Lookups check their arguments first, so a key that is not a String, or a null
 * value, answers false or null without reaching the map.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@SerializableWith(with = ReadOnlyStringMapSerializer.class)
public final class ReadOnlyStringMap implements Map, kotlin.jvm.internal.markers.KMappedMarker {
   public static final ReadOnlyStringMapCompanion Companion = new ReadOnlyStringMapCompanion();
   /**
    * Stored as given, not copied, so changes made through another reference to the same HashMap
    * show through this view.
    */
   public final HashMap backingMap;
   /**
    * Shared empty instance backed by its own fresh HashMap.
    */
   public static final ReadOnlyStringMap EMPTY = new ReadOnlyStringMap(new HashMap());

   public ReadOnlyStringMap(HashMap backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object compute(Object key, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfAbsent(Object key, Function mappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      // A non-String key such as an Integer returns false rather than being looked up.
      return !(key instanceof String) ? false : this.backingMap.containsKey((String)key);
   }

   @Override
   public boolean containsValue(Object value) {
      // A null value answers false even if the backing map holds null values.
      return value == null ? false : this.backingMap.containsValue(value);
   }

   @Override
   public Set entrySet() {
      // Returns the backing map's own view rather than a copy; keySet and values do the same.
      return this.backingMap.entrySet();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadOnlyStringMap)) {
         return false;
      } else {
         HashMap otherMap = ((ReadOnlyStringMap)other).backingMap;
         return this.backingMap.equals(otherMap);
      }
   }

   @Override
   public Object get(Object key) {
      // get(1) returns null, the same answer as a missing String key.
      return !(key instanceof String) ? null : this.backingMap.get((String)key);
   }

   @Override
   public int hashCode() {
      // Delegating hashCode to the backing map keeps it consistent with equals, which compares the
      // backing maps.
      return this.backingMap.hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public Set keySet() {
      return this.backingMap.keySet();
   }

   @Override
   public Object merge(Object key, Object value, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      return this.backingMap.size();
   }

   @Override
   public String toString() {
      return this.backingMap.toString();
   }

   @Override
   public Collection values() {
      return this.backingMap.values();
   }

}
