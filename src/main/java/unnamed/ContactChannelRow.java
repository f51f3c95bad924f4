package unnamed;

/**
 * One row of the become_contact_channels table: the contact it belongs to, the channel type and
 * the login on that channel. ContactChannelLoader builds it from the three columns in that order.
 * (ContactChannel is an enum of channel kinds elsewhere.)
 */
public final class ContactChannelRow {
    public final String contactId;
    public final String channelType;
    public final String contactLogin;

    public ContactChannelRow(String contactId, String channelType, String contactLogin) {
        this.contactId = contactId;
        this.channelType = channelType;
        this.contactLogin = contactLogin;
    }
}
