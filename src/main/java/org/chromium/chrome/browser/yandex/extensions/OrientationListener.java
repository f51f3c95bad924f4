package org.chromium.chrome.browser.yandex.extensions;

import J.N;

import org.chromium.base.task.PostTask;
import org.chromium.ui.base.WindowAndroid;

import unnamed.Logger3;
import unnamed.PostedAction;
import unnamed.DisplayObserver;
import unnamed.DisplayObserverRegistry;
import unnamed.Logger6;

public final class OrientationListener implements DisplayObserver {
    public long nativePointer;
    public DisplayObserverRegistry listenerRegistry;

    public static OrientationListener create(long nativePointer, WindowAndroid windowAndroid) {
        OrientationListener orientationListener = new OrientationListener();
        orientationListener.nativePointer = nativePointer;

        DisplayObserverRegistry registry = (DisplayObserverRegistry) windowAndroid.d;
        orientationListener.listenerRegistry = registry;
        registry.observers.put(orientationListener, null);

        PostedAction action = new PostedAction((byte)5);
        action.target = orientationListener;
        Logger6.log();

        PostTask.c(action, 7);
        Logger6.log();

        return orientationListener;
    }

    private void destroy() {
        nativePointer = 0;
        listenerRegistry.observers.remove(this);
    }

    @Override
    public final void onDipScaleChanged(float scale) {}

    // Converts the display rotation constant into degrees for native code.
    @Override
    public final void onRotationChanged(int rotation) {
        long pointer = nativePointer;
        if (pointer != 0) {
            int degrees;

            if (rotation != '\u0000') {
                if (rotation != '\u0001') {
                    if (rotation != '\u0002') {
                        if (rotation != '\u0003') {
                            Logger3.error("Display.getRotation() shouldn't return that value");
                            return;
                        }
                        degrees = -90;
                    }
                    else degrees = 180;
                }
                else degrees = 90;
            }
            else degrees = 0;

            N.VIJ(18, degrees, pointer);
        }
    }
}
