/*
 * Implements Map by forwarding each call to an internal ConcurrentHashMap created with initial
 * capacity 32, so the collection views returned are live views of that map. getOrPut adds an
 * atomic compute-if-absent path. Because ConcurrentHashMap forbids null keys and values, put or
 * putAll with a null throws NullPointerException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ConcurrentMapWrapper implements Map, kotlin.jvm.internal.markers.KMutableMap {
   public final ConcurrentHashMap map = new ConcurrentHashMap(32);

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      return this.map.entrySet();
   }

   @Override
   public final boolean equals(Object other) {
      // Asking the other map to compare itself with the inner map makes two wrappers, or a wrapper
      // and any Map, equal by entries.
      if (!(other instanceof Map)) {
         return false;
      } else {
         return other.equals(this.map);
      }
   }

   @Override
   public final Object get(Object key) {
      return this.map.get(key);
   }

   /**
    * computeIfAbsent runs the wrapped supplier at most once for an absent key, with other updates
    * of that key waiting; an existing value is returned without calling it, and a null result
    * stores nothing.
    */
   public final Object getOrPut(CacheKey key, Function0 valueFn) {
      DispatchingFunction14 wrapped = new DispatchingFunction14((byte) 10, valueFn);
      ComputeFunction computeFn = new ComputeFunction((byte) 1);
      computeFn.function = wrapped;
      Logger8.trace();
      return map.computeIfAbsent(key, computeFn);
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Set keySet() {
      // The cast still dispatches to ConcurrentHashMap's own keySet, a live view whose removals
      // change the map.
      return ((AbstractMap) this.map).keySet();
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.map.put(key, value);
   }

   @Override
   public final void putAll(Map from) {
      this.map.putAll(from);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Removes atomically, and only while the key is mapped to an equal value.
      return this.map.remove(key, value);
   }

   @Override
   public final Object remove(Object key) {
      return this.map.remove(key);
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      ConcurrentHashMap content = this.map;
      sb.append("ConcurrentMapJvm by ");
      sb.append(content);
      return sb.toString();
   }

   @Override
   public final Collection values() {
      return this.map.values();
   }
}
