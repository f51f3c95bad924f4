package unnamed;

/**
 * A paint flag's wanted state: TextViewPropertySetter clears the flag for OFF, sets it for ON and
 * leaves it as it is for UNCHANGED.
 */
public enum TriState {
    OFF,
    ON,
    UNCHANGED
}
