/*
 * Checks that createExtensionMenuItemList returns an empty list even when passed 2, and that
 * addExtensionMenuItemToList appends. Items therefore read back in call order, so id 7 comes first
 * even though 3 is smaller.
 */
package org.chromium.chrome.browser.yandex.extensions;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import unnamed.ExtensionMenuItem;

public class ExtensionMenuHelperTest {
    @Test
    public void menuItemsKeepTheOrderTheyAreAddedIn() {
        List<ExtensionMenuItem> items = ExtensionMenuHelper.createExtensionMenuItemList(2);
        assertEquals(0, items.size());
        ExtensionMenuHelper.addExtensionMenuItemToList(items, 7, "Translate", null);
        ExtensionMenuHelper.addExtensionMenuItemToList(items, 3, "Adblock", null);
        assertEquals(7, items.get(0).itemId);
        assertEquals("Adblock", items.get(1).title);
    }
}
