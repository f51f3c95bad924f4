package ru.yandex.aon.library.search.domain.models.info;

/**
 * What the caller-id search knows about a phone number; the search results (SilentInfo) carry one
 * and compare by it.
 */
public class InfoModel {
}
