// Stand-in for the maker's browser kit (ru.yandex.chromium.kit).
package ru.yandex.chromium.kit;

public interface HistoryService {
}
