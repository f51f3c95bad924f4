/*
 * Serializes like its base record, then writes its three int fields into the base's byte array at
 * offsets 16, 20 and 24, overwriting those positions.
 */
package unnamed;

public final class SerializedRecord extends RecordBase {
    public int valueAt16;
    public int valueAt20;
    public int valueAt24;

    @Override
    public final byte[] toBytes() {
        byte[] bytes = super.toBytes();
        ByteWriter.writeInt(this.valueAt16, 16, bytes);
        ByteWriter.writeInt(this.valueAt20, 20, bytes);
        ByteWriter.writeInt(this.valueAt24, 24, bytes);
        return bytes;
    }

    public SerializedRecord(RecordBase recordBase) {
        super(recordBase);
    }
}
