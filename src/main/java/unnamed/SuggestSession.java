package unnamed;

/**
 * The suggest session that image-search events are reported to: a QR code shown, and the action
 * taken on it.
 */
public interface SuggestSession {
    void showQrCode(Session session, String qrType, String primaryText, String secondaryText, String actions);

    void performQrAction(Session session, String additionalInfo);
}
