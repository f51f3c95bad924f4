/*
 * Strict-mode violations about target fragments. In the byte constructor, b == 1 reports getting
 * the target fragment and any other value reports getting the target request code. The second
 * constructor reports setting a target fragment with a request code on a fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends androidx.fragment.app.strictmode.Violation {
    public FragmentTargetException(Fragment fragment, byte b) {
        super(fragment, (b == 1) ? "Attempting to get target fragment from fragment " + fragment
                : "Attempting to get target request code from fragment " + fragment);
    }

    public FragmentTargetException(Fragment fragment, Fragment other, int i) {
        super(fragment, "Attempting to set target fragment " + other + " with request code " + i + " for fragment " + fragment);
    }
}
