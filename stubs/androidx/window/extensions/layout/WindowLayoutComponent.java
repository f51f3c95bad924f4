// Stand-in for the device's androidx.window.extensions (an OEM library, not served): the window layout component a device may give; none here.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
