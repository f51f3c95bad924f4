/*
 * Keeps three static bindings shared by all code; create just returns a new instance that holds no
 * state of its own.
 */
package unnamed;

public final class ComponentRegistry2 {
    public static FontCertificateLoader primaryBinding;
    public static TertiaryComponent tertiaryBinding;
    public static SecondaryComponent secondaryBinding;

    public static ComponentRegistry2 create() {
        return new ComponentRegistry2();
    }
}
