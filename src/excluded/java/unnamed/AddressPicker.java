/*
 * Holds an address picker's address, state, strategy, balancer holder, settings and deactivated
 * flag, and formats them as one line of text.
 */
package unnamed;

public final class AddressPicker {
    public BalancerHolder locationBar;
    public ResultMapper resultMapper;
    public PickerStrategy picker;
    public PickerState state;
    public PickerAddress address;
    public PickerSettings pickerSettings;
    public boolean deactivated;

    @Override
    public final String toString() {
        // picker and locationBar must be non-null here, since getClass is called on both.
        return "Address = " + this.address + ", state = " + this.state + ", picker type: " + this.picker.getClass() + ", lb: " + this.locationBar.getBalancer().getClass() + (this.deactivated ? ", deactivated" : "");
    }
}
