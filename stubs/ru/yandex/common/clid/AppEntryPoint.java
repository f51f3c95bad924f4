// Replaces the maker's clid library (ru.yandex.common.clid).
package ru.yandex.common.clid;

public class AppEntryPoint {
    public static final AppEntryPoint BAR = new AppEntryPoint();
}
