// Stand-in for the maker's Quasar device library (com.yandex.quasar): devices.
package com.yandex.quasar.share;

public class QuasarShareResponse {
}
