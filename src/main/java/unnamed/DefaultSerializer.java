/*
 * Shared BaseSerializer instance created with type byte 1; the constructor only forwards its byte.
 */
package unnamed;

public final class DefaultSerializer extends BaseSerializer {

    public static final DefaultSerializer INSTANCE = new DefaultSerializer((byte) 1);

    public DefaultSerializer(byte type) {
        super(type);
    }
}
