// Stand-in for the maker's OEM caller-id service (com.yandex.oem).
package com.yandex.oem.callerid.service;

public class OemCallerIdService {
}
