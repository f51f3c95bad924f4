/*
 * Runnable that, when run, passes the stored ViewStructure to e0 on the stored
 * WebContentsAccessibilityImpl; both references are fixed at construction.
 */
package unnamed;

import android.view.ViewStructure;

import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;

public final class AccessibilityTreeRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 and every other value lead to the same call.
     */
    public final byte classId;

    public final ViewStructure structure;
    public final WebContentsAccessibilityImpl accessibility;

    public AccessibilityTreeRunnable(WebContentsAccessibilityImpl accessibilityImpl, ViewStructure viewStructure, byte classId) {
        this.classId = classId;
        this.structure = viewStructure;
        this.accessibility = accessibilityImpl;
    }

    @Override
    public final void run() {
        // Both branches make the same e0 call on the same pair of fields, so classId does not
        // change what run does.
        switch (this.classId) {
            case 0: {
                boolean staticFlag = WebContentsAccessibilityImpl.z2;
                WebContentsAccessibilityImpl accessibilityImpl = this.accessibility;
                ViewStructure viewStructure = this.structure;
                accessibilityImpl.e0(viewStructure);
                return;
            }
            default: {
                boolean staticFlag2 = WebContentsAccessibilityImpl.z2;
                WebContentsAccessibilityImpl accessibilityImpl2 = this.accessibility;
                ViewStructure viewStructure2 = this.structure;
                accessibilityImpl2.e0(viewStructure2);
            }
        }
    }
}
