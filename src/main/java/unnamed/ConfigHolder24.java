/*
 * Holds one mutable ResumableList reference, which stays null until a caller assigns it.
 */
package unnamed;

public final class ConfigHolder24 {

    public ResumableList config;
}
