/*
 * Plain holder for a smart camera fragment, presenter component and navigator.
 */
package unnamed;

import com.yandex.smartcam.screen.SmartCameraScreenFragment;

public final class SmartCameraScreenHolder {
    public SmartCameraScreenFragment fragment;
    public ComponentHolder presenter;
    public ScreenNavigator navigator;
}
