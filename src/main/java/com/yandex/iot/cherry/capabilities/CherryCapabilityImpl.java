/*
 * An empty final implementation of CherryCapability that adds no members of its own.
 */
package com.yandex.iot.cherry.capabilities;

import unnamed.CherryCapability;

public final class CherryCapabilityImpl implements CherryCapability {
}
