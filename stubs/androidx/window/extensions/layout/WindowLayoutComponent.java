// Stand-in for the device's androidx.window.extensions (OEM library, not served).
package androidx.window.extensions.layout;

public class WindowLayoutComponent {
}
