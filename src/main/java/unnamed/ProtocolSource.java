/*
 * Exposes one boolean, read through getDefault, as this source's default setting.
 */
package unnamed;

public interface ProtocolSource {
    boolean getDefault();
}
