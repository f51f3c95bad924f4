// Replaces part of the VK/RuStore push SDK (com.vk.push).
package com.vk.push.core.remote.config.omicron.retriever;

public class RetrievalStatus {
}
