/*
 * Declares a serializable interface whose Companion constant exposes the Defaults6 singleton.
 */
package unnamed;

@kotlinx.serialization.Serializable
public interface SharedDefaults {
  Defaults6 Companion = Defaults6.INSTANCE;
}
