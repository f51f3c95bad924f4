/*
 * Holds exactly three Slot objects, all created in the constructor. copy copies the base state
 * with copyFrom, then copies each slot's contents into the new instance's own fresh slots, so no
 * Slot instance is shared. reset clears the base state before the slots.
 */
package unnamed;

public final class ThreeSlotState extends SlotStateBase {
    public final Slot[] slots;

    public ThreeSlotState() {
        super((byte) 0);
        this.slots = new Slot[3];
        for (int i = 0; i < 3; ++i) {
            this.slots[i] = new Slot();
        }
    }

    @Override
    public final SlotStateBase copy() {
        final ThreeSlotState threeSlotState = new ThreeSlotState();
        threeSlotState.copyFrom(this);
        for (int i = 0; i < 3; ++i) {
            threeSlotState.slots[i].set(this.slots[i]);
        }
        return threeSlotState;
    }

    @Override
    public final void reset() {
        super.reset();
        for (int i = 0; i < 3; ++i) {
            this.slots[i].clear();
        }
    }
}
