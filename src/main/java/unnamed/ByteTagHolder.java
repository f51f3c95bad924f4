/*
 * Pairs a fixed byte code with one mutable tag object of any type.
 */
package unnamed;

public final class ByteTagHolder {
  public final byte code;
  public Object tag;

  public ByteTagHolder(byte code) {
    this.code = code;
  }
}
