// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): what a notification's action carries to the app.
package io.appmetrica.analytics.push.intent;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationActionInfo implements Parcelable {
    public final String pushId;
    public final String actionId;
    public final int notificationId;
    public final String notificationTag;
    public final boolean hideQuickControlPanel;
    public final boolean dismissOnAdditionalAction;

    public NotificationActionInfo(String pushId, String actionId, int notificationId, String notificationTag,
            boolean hideQuickControlPanel, boolean dismissOnAdditionalAction) {
        this.pushId = pushId;
        this.actionId = actionId;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
        this.hideQuickControlPanel = hideQuickControlPanel;
        this.dismissOnAdditionalAction = dismissOnAdditionalAction;
    }

    public static final Creator<NotificationActionInfo> CREATOR = new Creator<NotificationActionInfo>() {
        @Override
        public NotificationActionInfo createFromParcel(Parcel in) {
            return new NotificationActionInfo(in.readString(), in.readString(), in.readInt(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public NotificationActionInfo[] newArray(int size) {
            return new NotificationActionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(pushId);
        out.writeString(actionId);
        out.writeInt(notificationId);
        out.writeString(notificationTag);
        out.writeInt(hideQuickControlPanel ? 1 : 0);
        out.writeInt(dismissOnAdditionalAction ? 1 : 0);
    }
}
