// Replaces part of the VK/RuStore push SDK (com.vk.push).
package com.vk.push.core.deviceid.contentprovider;

public class DeviceIdUriMatcher {
}
