/*
 * Mutable pair of a text label and a byte array, with no checks on either.
 */
package unnamed;

public final class BinaryPayload2 {
   public String label;
   public byte[] data;
}
