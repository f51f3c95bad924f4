/*
 * Value object pairing a chat or bot id with an unread count; equality, hash code and text form
 * are all built from both fields.
 */
package unnamed;

public final class UnreadCounter {
    public String chatOrBotId;
    public int unread;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UnreadCounter) {
                final UnreadCounter counter2 = (UnreadCounter)o;
                // A null id throws NullPointerException here and in hashCode.
                return this.chatOrBotId.equals(counter2.chatOrBotId) && this.unread == counter2.unread;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 10 and unread 3 give 10*31 + 3 = 313.
        return Integer.hashCode(this.unread) + this.chatOrBotId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithInt("Counter(chatOrBotId=", this.chatOrBotId, ", unread=", ")", this.unread);
    }
}
