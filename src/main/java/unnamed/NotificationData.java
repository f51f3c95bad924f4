/*
 * Value object for one chat notification. Two instances are equal when chat id, display name,
 * message and timestamp all match.
 */
package unnamed;

public final class NotificationData {
    public String chatId;
    public String displayName;
    public String message;
    public long timestamp;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationData)) return false;

        NotificationData data = (NotificationData) other;
        // All three string fields must be non-null, since equals and hashCode call methods on them
        // directly.
        return chatId.equals(data.chatId) &&
               displayName.equals(data.displayName) &&
               message.equals(data.message) &&
               timestamp == data.timestamp;
    }

    @Override
    public final int hashCode() {
        // The chat id hash is multiplied by 31 and combined with displayName, then with message,
        // through HashUtils.combine. The timestamp's Long.hashCode is added last.
        int result = HashUtils.combine(chatId.hashCode() * 31, 31, this.displayName);
        int result2 = HashUtils.combine(result, 31, this.message);
        return Long.hashCode(this.timestamp) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.startBuilder("NotificationData(chatId=", this.chatId,
            ", displayName=", this.displayName,
            ", message=");
        builder.append(this.message).append(", timestamp=").append(this.timestamp);
        return builder.append(")").toString();
    }
}
