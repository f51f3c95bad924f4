/*
 * Single method mapping an Event5 to any Object, so a lambda can implement it.
 */
package unnamed;

public interface ValueResolver {
   Object resolve(Event5 event);
}
