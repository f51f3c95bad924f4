/*
 * BaseConfig subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyConfig extends BaseConfig {
}
