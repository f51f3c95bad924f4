// Replaces part of the VK/RuStore push SDK (com.vk.push).
package com.vk.push.core.network.http;

public class HttpClient {
}
