// Replaces the maker's list video player actions (com.yandex.lib).
package com.yandex.lib.the.feed.flex.actionhandler;

public class ListVideoPlayerAudioSessionAction {
}
