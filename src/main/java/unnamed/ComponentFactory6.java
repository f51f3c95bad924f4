/*
 * Yields a SmartCameraImageSource for a capture request and count, and can be destroyed.
 */
package unnamed;

public interface ComponentFactory6 {
    SmartCameraImageSource obtainView(CaptureRequest2 request, int captureCount);

    void destroy();
}
