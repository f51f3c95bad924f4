/*
 * ActionResult subtype that carries one mutable ConfigData value, assigned by callers.
 */
package unnamed;

public final class ConfigHolder extends ActionResult {
   public ConfigData config;
}
