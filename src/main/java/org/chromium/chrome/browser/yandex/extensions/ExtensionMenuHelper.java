/*
 * Static helpers that build a List of ExtensionMenuItem. size is only the initial capacity, not a
 * limit, and each add call appends one item, so order follows the calls.
 */
package org.chromium.chrome.browser.yandex.extensions;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrowserComponents;
import unnamed.ExtensionMenuItem;

public class ExtensionMenuHelper {

    public BrowserComponents menuTheme;
    public Activity activity;
    public long nativePointer;

    public static List<ExtensionMenuItem> createExtensionMenuItemList(int size) {
        return new ArrayList<>(size);
    }

    public static void addExtensionMenuItemToList(List<ExtensionMenuItem> list, int itemId, String title, Bitmap icon) {
        list.add(new ExtensionMenuItem(itemId, title, icon));
    }

}
