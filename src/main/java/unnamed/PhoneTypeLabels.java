/*
 * Maps each phone type constant of the contacts provider to a lowercase label, filled once by the
 * static block when the class loads. Callers look a label up by the type number in the shared
 * SparseArray. A type not listed here, such as TYPE_CUSTOM, gives null from get.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.SparseArray;

/** The names of the contacts' phone types, by the type's number. */
public final class PhoneTypeLabels {
    /**
     * Keys are the int type codes, which SparseArray keeps without boxing them as Integer keys.
     */
    public static final SparseArray<String> labels = new SparseArray<>();

    static {
        labels.put(Phone.TYPE_HOME, "home");
        labels.put(Phone.TYPE_MOBILE, "mobile");
        labels.put(Phone.TYPE_WORK, "work");
        labels.put(Phone.TYPE_FAX_WORK, "fax_work");
        labels.put(Phone.TYPE_FAX_HOME, "fax_home");
        labels.put(Phone.TYPE_PAGER, "pager");
        labels.put(Phone.TYPE_OTHER, "other");
        labels.put(Phone.TYPE_CALLBACK, "callback");
        labels.put(Phone.TYPE_CAR, "car");
        labels.put(Phone.TYPE_COMPANY_MAIN, "company_main");
        labels.put(Phone.TYPE_ISDN, "isdn");
        labels.put(Phone.TYPE_MAIN, "main");
        labels.put(Phone.TYPE_OTHER_FAX, "other_fax");
        labels.put(Phone.TYPE_RADIO, "radio");
        labels.put(Phone.TYPE_TELEX, "telex");
        labels.put(Phone.TYPE_TTY_TDD, "tty_tdd");
        labels.put(Phone.TYPE_WORK_MOBILE, "work_mobile");
        labels.put(Phone.TYPE_WORK_PAGER, "work_pager");
        labels.put(Phone.TYPE_ASSISTANT, "assistant");
        labels.put(Phone.TYPE_MMS, "mms");
    }

    /**
     * The constructor is private because the class holds only its static table.
     */
    private PhoneTypeLabels() {
    }
}
