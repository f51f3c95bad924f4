package unnamed;

/**
 * VK account data held by a VkHolder.
 */
public final class VkData {
}
