/*
 * Provider interface extending ProviderBase that exposes a single Source through getSource.
 */
package unnamed;

public interface SourceProvider3 extends ProviderBase {
    Source getSource();
}
