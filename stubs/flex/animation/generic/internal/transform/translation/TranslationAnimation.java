// Replaces the flex feed framework (flex.*).
package flex.animation.generic.internal.transform.translation;

public class TranslationAnimation {
}
