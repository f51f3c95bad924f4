/*
 * Holds a contact with its list of channels as a value. Equality compares both fields, and
 * hashCode combines the same two fields, so equal objects hash alike. Both fields must be non-null
 * for equals and hashCode to work.
 */
package unnamed;

import java.util.List;

public final class BecomeContactWithChannels {
    public final ContactInfo contact;
    public final List channels;

    public BecomeContactWithChannels(ContactInfo contactInfo, List channelList) {
        this.contact = contactInfo;
        this.channels = channelList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof BecomeContactWithChannels)) return false;

        BecomeContactWithChannels that = (BecomeContactWithChannels) o;

        if (!this.contact.equals(that.contact)) return false;
        return this.channels.equals(that.channels);
    }

    @Override
    public final int hashCode() {
        // Combined as contact hash times 31 plus channels hash.
        return this.contact.hashCode()*31+this.channels.hashCode();
    }

    @Override
    public final String toString() {
        return "BecomeContactWithChannels(contact="+this.contact+", channels="+this.channels+")";
    }
}
