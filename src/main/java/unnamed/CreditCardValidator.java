/*
 * Treats a card as valid when its c flag is false or its s string is non-empty; with c true and a
 * null s, the check throws.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.PersonalDataManager;

public abstract class CreditCardValidator {

    public static final boolean isValid(PersonalDataManager.CreditCard card) {
        return !card.c || card.s.length() > 0;
    }
}
