// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.autofill;

import java.util.ArrayList;
import java.util.List;

/** The user's autofill data: its observers and the native side's pointer. */
public class PersonalDataManager {
    public List<Object> a = new ArrayList<>();
    /** The native pointer. */
    public long b;

    /** A saved credit card. */
    public static class CreditCard {
    }
}
