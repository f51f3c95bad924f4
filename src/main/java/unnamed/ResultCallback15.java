/*
 * Receives results, updates and tagged request keys through three separate callbacks.
 */
package unnamed;

public interface ResultCallback15 {
   void onResult(RequestInfo request, ResponseInfo response);

   void onUpdate(UpdateInfo update);

   void onKey(TaggedRequestKey key);
}
