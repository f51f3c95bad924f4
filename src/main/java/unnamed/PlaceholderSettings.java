/*
 * An empty final subclass that adds nothing to AppUtils2 except its own type.
 */
package unnamed;

public final class PlaceholderSettings extends AppUtils2 {
}
