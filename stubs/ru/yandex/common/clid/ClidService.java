// Replaces the maker's clid library (ru.yandex.common.clid).
package ru.yandex.common.clid;

public class ClidService {
}
