// Replaces the maker's feed actions (com.yandex.feed).
package com.yandex.feed.global.div.action;

public class SetGlobalDivVariablesAction {
}
