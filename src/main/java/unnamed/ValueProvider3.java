/*
 * Exposes two reads: a ProviderSnapshot and a ProviderValue.
 */
package unnamed;

public interface ValueProvider3 {
   ProviderSnapshot getSnapshot();

    ProviderValue get();
}
