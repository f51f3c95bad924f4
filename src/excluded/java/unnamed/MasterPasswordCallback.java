/*
 * Master password listener shared by two owner types, where kind decides how a received password
 * is used. Kind 0 treats the owner as a CashbackMenu and may offer a fingerprint suggestion. Any
 * other kind treats it as a KeyguardSuggestionController and may keep the hash as a pending
 * message. Null passwords, cancellations and failures cause no action.
 */
package unnamed;

import com.yandex.browser.passman.MasterPassword;

public final class MasterPasswordCallback implements MasterPasswordListener {

    /**
     * Must agree with the type of owner, because a mismatched owner throws ClassCastException at
     * the cast in onReceived.
     */
    public final byte kind;

    /**
     * CashbackMenu|KeyguardSuggestionController obj, use {@link MasterPasswordCallback#kind} to distinguish
     * which specific obj {@code this} belongs to.
     * (Currently two owners are supported).
     */
    public CallbackOwner owner;

    public MasterPasswordCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceived(final MasterPassword passwordHash) {

        switch (kind) {
            case 0:
                if (passwordHash != null) {
                    final CashbackMenu cashbackMenu = (CashbackMenu) owner;
                    final String masterPasswordHash = passwordHash.value;
                    // A fingerprint suggestion is made only while the preference
                    // "user_is_aware_of_fingerprint" is absent and the cards controller reports
                    // that it is available.
                    if (!ApplicationUtils.hasPref("user_is_aware_of_fingerprint") && ((CardsController) cashbackMenu.cardsController.get()).isAvailable()) {
                        ((FingerprintSuggester) cashbackMenu.fingerprintSuggester.get()).suggest(cashbackMenu.host, true, masterPasswordHash, new RequestTag((byte) 4));
                    }
                }
                return;

            default:
                // handled below

        }

        final KeyguardSuggestionController controller = (KeyguardSuggestionController) owner;
        if (passwordHash == null) return;
        ((SuggestionRouter) controller.suggestionRouter.get()).getClass();
        // Acts only once the server flag is set and the device state check passes. It then stores
        // the hash and marks the keyguard suggestion as shown.
        if (ApplicationUtils.getBoolPref("master_password_received_from_server", false)) {
            String masterPasswordHash = passwordHash.value;
            if (((DeviceStateChecker) controller.deviceStateProvider.get()).check(new NoOpCallbacks2())) {
                controller.pendingMessage = masterPasswordHash;
                ApplicationUtils.putBoolPref("keyguard_suggest_shown", true);
            }
        }
    }

    @Override
    public final void onCanceled() {
        byte b = kind;
    }

    @Override
    public final void onFailed(int errorCode) {
        byte b = kind;
    }

    private final void onSlotChanged(int slot) {
    }

    private final void releaseCallbacks() {
    }

    private final void resetState() {
    }

    private final void onErrorCode(int errorCode) {
    }
}
