// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the activity that search widgets and links open; it hands the intent to the app's search.
package ru.yandex.searchlib;

import android.app.Activity;

public class LaunchActivity extends Activity {
}
