package unnamed;

/**
 * The views of one inflated layout, bound by a view holder.
 */
public final class AiCongratulateBinding {
}
