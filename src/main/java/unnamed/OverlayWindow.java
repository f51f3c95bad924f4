/*
 * The methods mirror the window manager: add, update and remove a view with its layout params, and
 * query the window's size and type.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/**
 * Абстракция над {@link WindowManager}.
 */
public interface OverlayWindow {
    int getHeight();
    int getWidth();
    void addView(View view, WindowManager.LayoutParams winParams);
    void updateView(View view, WindowManager.LayoutParams winParams);
    int getWindowType();
    void removeView(View view);
}
