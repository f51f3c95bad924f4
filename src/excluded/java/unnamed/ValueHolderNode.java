/*
 * Node subclass carrying one mutable campaign message value.
 */
package unnamed;

public final class ValueHolderNode extends NodeBase {
   public CampaignMessage value;
}
