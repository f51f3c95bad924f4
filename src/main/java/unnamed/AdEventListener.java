/*
 * Single callback contract that receives a NodeCoordinator as an ad event.
 */
package unnamed;

public interface AdEventListener extends FoldableModifier {
    void onAdEvent(NodeCoordinator event);
}
