/*
 * Payload source whose subclasses must supply their whole content as a byte array.
 */
package unnamed;

public abstract class ByteArraySource
extends PayloadSource {

    public abstract byte[] toBytes();
}
