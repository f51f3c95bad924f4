// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): gives the segments of the current config.
package com.vk.push.core.remote.config.omicron.segment

interface SegmentsProvider {
    fun getSegments(): Map<*, *>?
}
