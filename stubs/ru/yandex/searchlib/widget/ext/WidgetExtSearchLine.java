// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): a variant of the search widget.
package ru.yandex.searchlib.widget.ext;

public class WidgetExtSearchLine extends WidgetExt {
}
