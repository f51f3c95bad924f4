// Replaces the maker's list video player actions (com.yandex.lib).
package com.yandex.lib.listvideoplayer.actionhandler;

public class ListVideoPlayerClearScreenCacheAction {
}
