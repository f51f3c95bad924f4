/*
 * Sends text to Android accessibility services as a spoken announcement, but only while
 * accessibility is enabled.
 */
package unnamed;

import android.app.Application;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAnnouncer {
    public final AccessibilityManager manager;

    public AccessibilityAnnouncer(Application application) {
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name; the application context
        // avoids holding on to an Activity.
        this.manager = (AccessibilityManager) application.getApplicationContext().getSystemService("accessibility");
    }

    public final void announce(String str) {
        AccessibilityManager accessibilityManager = this.manager;
        // When accessibility is off, no event is obtained or sent.
        if (!accessibilityManager.isEnabled()) {
            return;
        }
        AccessibilityEvent obtain = AccessibilityEvent.obtain();
        // TYPE_ANNOUNCEMENT
        obtain.setEventType(0x4000);
        obtain.getText().add(str);
        accessibilityManager.sendAccessibilityEvent(obtain);
    }
}
