/*
 * Checked exception whose message and cause are passed straight to Exception.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String str, Throwable th) {
        super(str, th);
    }
}
