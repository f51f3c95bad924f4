// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): parameters of a deep link, parcelled by the app.
package ru.yandex.searchlib.deeplinking;

import java.util.HashMap;
import java.util.Map;

public class ParcelableParams {
    public Map<String, String> a = new HashMap<>();
}
