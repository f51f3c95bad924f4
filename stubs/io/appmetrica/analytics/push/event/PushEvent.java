// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): one push event (open or additional action).
package io.appmetrica.analytics.push.event;

public final class PushEvent {
    public final String type;
    public final String pushId;
    public final String actionId;

    private PushEvent(String type, String pushId, String actionId) {
        this.type = type;
        this.pushId = pushId;
        this.actionId = actionId;
    }

    public static PushEvent openEvent(String pushId) {
        return new PushEvent("open", pushId, null);
    }

    public static PushEvent additionalActionEvent(String pushId, String actionId) {
        return new PushEvent("additional_action", pushId, actionId);
    }
}
