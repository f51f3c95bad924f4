package com.yandex.browser.autofill;

import unnamed.AccessoryBridge;

/** The keyboard accessory's bridge to the native autofill code: b is the native handle, 0 while there is none. */
public final class AutofillKeyboardAccessoryViewBridge implements AccessoryBridge {
    public long b;
}
