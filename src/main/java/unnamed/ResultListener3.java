/*
 * Callback with a single method taking a ResultPayload, so a lambda can implement it.
 */
package unnamed;

public interface ResultListener3 {
   void onResult(ResultPayload payload);
}
