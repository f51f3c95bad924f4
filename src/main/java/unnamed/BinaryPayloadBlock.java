/*
 * Carries a byte array and a separate int length, extending MiscUtils2.
 */
package unnamed;

public final class BinaryPayloadBlock extends MiscUtils2 {
    public int length;
    public byte[] data;
}
