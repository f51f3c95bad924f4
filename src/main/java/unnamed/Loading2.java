package unnamed;

/**
 * A loading slot that SlotHolder keeps beside its preview. No member of it is called yet.
 */
public class Loading2 {
}
