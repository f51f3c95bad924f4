// Replaces the flex feed framework (flex.*).
package flex.animation.generic;

public class GenericAnimation {
}
