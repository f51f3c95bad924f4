package unnamed;

import android.text.method.LinkMovementMethod;

/**
 * The movement method of a text whose links are clickable; TextViewPropertySetter keeps it in place
 * when the text's selectability changes.
 */
public class SelectableMovement extends LinkMovementMethod {
}
