// Replaces part of the VK/RuStore push SDK (com.vk.push).
package com.vk.push.core.domain.model;

public class CallingAppIds {
}
