/*
 * Mutable holder for a single VkData value, which is null until set.
 */
package unnamed;

public final class VkHolder {

  public VkData vk;
}
