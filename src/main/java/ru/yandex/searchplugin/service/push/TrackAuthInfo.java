package ru.yandex.searchplugin.service.push;

/**
 * An account change that the push service reports to its backend: the action ("LOGIN" or
 * "LOGOUT") and the OAuth token that goes with a login.
 */
public final class TrackAuthInfo {
    public String authAction;
    public String oauthToken;

    /** Null unless the action is "LOGIN" or "LOGOUT". */
    public static TrackAuthInfo create(String authAction, String oauthToken) {
        if (!"LOGIN".equals(authAction) && !"LOGOUT".equals(authAction)) {
            return null;
        }
        TrackAuthInfo info = new TrackAuthInfo();
        info.authAction = authAction;
        info.oauthToken = oauthToken;
        return info;
    }

    public String getAuthAction() {
        return authAction;
    }

    public String getOauthToken() {
        return oauthToken;
    }
}
