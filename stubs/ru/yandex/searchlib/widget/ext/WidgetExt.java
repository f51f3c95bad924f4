// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the search widget.
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetProvider;

public class WidgetExt extends AppWidgetProvider {
}
