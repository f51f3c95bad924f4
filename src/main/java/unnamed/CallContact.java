package unnamed;

/**
 * A way to call a contact: the data row's id, the contact, the kind of number (a phone type or
 * the app that calls it), the number, the contact's lookup key and the label of its account type.
 */
public final class CallContact {
    public final long id;
    public final long contactId;
    public final String label;
    public final String number;
    public final String lookupKey;
    public final String typeLabel;

    public CallContact(long id, long contactId, String label, String number, String lookupKey, String typeLabel) {
        this.id = id;
        this.contactId = contactId;
        this.label = label;
        this.number = number;
        this.lookupKey = lookupKey;
        this.typeLabel = typeLabel;
    }
}
