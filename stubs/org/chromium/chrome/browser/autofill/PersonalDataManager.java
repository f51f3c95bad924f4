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
        /** The GUID. */
        public String a = "";
        /** Whether it is a virtual card (then it needs a server id). */
        public boolean c;
        /** The number. */
        public String e = "";
        /** The name on the card. */
        public String f = "";
        /** The expiry month. */
        public String h = "";
        /** The expiry year. */
        public String i = "";
        /** The billing address id. */
        public String k = "";
        public String l = "";
        /** The nickname. */
        public String n = "";
        /** The record type (0: local). */
        public int o;
        /** The server id. */
        public String s = "";
    }
}
