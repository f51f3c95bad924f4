/*
 * Adds a mutable ConfigSettings reference to BaseConfig and has no behaviour of its own.
 */
package unnamed;

public final class ExtendedConfig
  extends BaseConfig
{
  public ConfigSettings settings;
}
