// Replaces the maker's search library (ru.yandex.searchlib).
package ru.yandex.searchlib.widget.ext.preferences.informersorder;

public class InformersOrderConfigurationActivity {
}
