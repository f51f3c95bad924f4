// Replaces the maker's quark protobuf messages (ru.yandex.quark).
package ru.yandex.quark.protos.data.eventsource.quark;

public class TEventSource {
}
