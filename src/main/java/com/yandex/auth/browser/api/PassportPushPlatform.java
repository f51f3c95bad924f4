package com.yandex.auth.browser.api;

/** A push platform whose new token the passport facade is told of (onNewPushToken). */
public interface PassportPushPlatform {
}
