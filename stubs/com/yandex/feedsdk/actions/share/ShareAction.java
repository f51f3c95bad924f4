// Replaces the maker's feed SDK actions (com.yandex.feedsdk).
package com.yandex.feedsdk.actions.share;

public class ShareAction {
}
