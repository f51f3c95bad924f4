// Replaces the maker's preference views (com.yandex.app.lib).
package com.yandex.app.lib.preferences.views;

public class ProfileLoginPreference {
}
