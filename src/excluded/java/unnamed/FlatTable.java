/*
 * Decodes and encodes a struct-like record laid out by byte offsets. parse reads fixed fields,
 * nested structs, an inline range and an item array at set offsets, and encode writes the same
 * fields at the same offsets. The reader's beginStruct/endStruct calls are paired through finally
 * blocks, so the reader is closed even when a check throws.
 */
package unnamed;

public final class FlatTable extends BaseRecord2 {
  public static final FieldDescriptor defaultField;
  /**
   * The single descriptor's 112 matches the size given to the constructor in parse, and encode
   * opens its struct with it.
   */
  public static final FieldDescriptor[] fieldDescriptors = {(new FieldDescriptor(112, 0))};

  static {
    FieldDescriptor[] arrayOfFieldDescriptor = fieldDescriptors;
    defaultField = arrayOfFieldDescriptor[0];
  }

  public int sequence;

  public int revision;

  public boolean active;

  public NestedTable table;

  public LongMessage label;

  public LongMessage title;

  public LongMessage subtitle;

  public VersionedMessage version;

  public int mode;

  public OptionalStruct optionalData;

  public EnumStruct enumStruct;

  public boolean visible;

  public TagStruct tag;

  public boolean locked;

  public RangeStruct range;

  public int level;

  public ItemStruct[] items;

  public FlatTable(int i, int i2) {
    super(i, i2);
  }

  /**
   * A null reader gives a null table rather than an exception.
   */
  public static FlatTable parse(ProtoReader structReader) {
    if (structReader == null) {
      return null;
    }

    structReader.beginStruct();
    FlatTable flatTable;
    try {
      int size = structReader.readHeader(fieldDescriptors).size;
      flatTable = new FlatTable(112, size);
      // Plain fields are zeroed first and then overwritten by the reads below, so an exception
      // partway leaves no half-read object to be returned.
      flatTable.sequence = 0;
      flatTable.revision = 0;
      flatTable.active = false;
      flatTable.mode = 0;
      flatTable.visible = false;
      flatTable.locked = false;
      flatTable.level = 0;
      flatTable.sequence = structReader.readInt(8);
      flatTable.revision = structReader.readInt(12);
      // The three flags share the word at offset 16 as bits 0, 1 and 2, in the same order encode
      // writes them.
      flatTable.active = structReader.readBoolean(16, 0);
      flatTable.visible = structReader.readBoolean(16, 1);
      flatTable.locked = structReader.readBoolean(16, 2);
      int mode = structReader.readInt(20);
      flatTable.mode = mode;
      // Mode must be in 0..12. A value of 13 throws ExceptionCause, and the finally still ends the
      // struct.
      if (mode < 0 || mode > 12) {
        throw new ExceptionCause("Invalid enum value.");
      }
      flatTable.mode = mode;
      flatTable.table = NestedTable.parse(structReader.readStruct(24, false));
      flatTable.label = LongMessage.decode(structReader.readStruct(32, false));
      flatTable.title = LongMessage.decode(structReader.readStruct(40, false));
      flatTable.subtitle = LongMessage.decode(structReader.readStruct(48, false));
      // The boolean passed for each offset matches the one encode passes. Offsets read with true
      // (56, 64, 72, 88, 104) are the ones whose reader may be null, as checked for 88 and 104
      // below.
      flatTable.version = VersionedMessage.parse(structReader.readStruct(56, true));
      flatTable.optionalData = OptionalStruct.parse(structReader.readStruct(64, true));
      flatTable.enumStruct = EnumStruct.read(structReader.readStruct(72, true));
      flatTable.tag = TagStruct.parse(structReader.readStruct(80, false));
      // The range is decoded inline as a 24-byte struct with start at 8 and end at 16, and has its
      // own begin/end pair.
      ProtoReader rangeReader = structReader.readStruct(88, true);
      FieldDescriptor[] rangeDescriptors = RangeStruct.fieldDescriptors;
      RangeStruct rangeStruct;
      if (rangeReader == null) {
        rangeStruct = null;
      } else {
        rangeReader.beginStruct();
        try {
          int rangeSize = rangeReader.readHeader(RangeStruct.fieldDescriptors).size;
          rangeStruct = new RangeStruct(24, rangeSize);
          rangeStruct.start = rangeReader.readValue(8, false);
          rangeStruct.end = rangeReader.readValue(16, false);
        } finally {
          rangeReader.endStruct();
        }
      }
      flatTable.range = rangeStruct;
      int level = structReader.readInt(96);
      flatTable.level = level;
      // Level must be in 0..7, so 8 throws the same exception as a bad mode.
      if (level < 0 || level > 7) {
        throw new ExceptionCause("Invalid enum value.");
      }
      flatTable.level = level;
      ProtoReader itemsReader = structReader.readStruct(104, true);
      if (itemsReader == null) {
        flatTable.items = null;
      } else {
        // The array header gives the element count with 8 bytes per slot. Element n is found at
        // n*8+8, so element 2 sits at offset 24, which is the same place encode writes it.
        int count = itemsReader.readArrayHeader(-1, 8L).size;
        flatTable.items = new ItemStruct[count];
        for (int n = 0; n < count; n++) {
          ProtoReader structReader2 = MapFactory.element(n, 8, 8, itemsReader, false);
          flatTable.items[n] = ItemStruct.parse(structReader2);
        }
      }
    } finally {
      structReader.endStruct();
    }
    return flatTable;
  }

  @Override
  public final void encode(ProtoWriter2 protoWriter2) {
    ProtoWriter2 tag1 = protoWriter2.beginStruct(defaultField);
    tag1.writeInt(this.sequence, 8);
    tag1.writeInt(this.revision, 12);
    tag1.writeBoolean(16, 0, this.active);
    tag1.writeBoolean(16, 1, this.visible);
    tag1.writeBoolean(16, 2, this.locked);
    tag1.writeInt(this.mode, 20);
    tag1.writeStruct(this.table, 24, false);
    tag1.writeStruct(this.label, 32, false);
    tag1.writeStruct(this.title, 40, false);
    tag1.writeStruct(this.subtitle, 48, false);
    tag1.writeStruct(this.version, 56, true);
    tag1.writeStruct(this.optionalData, 64, true);
    tag1.writeStruct(this.enumStruct, 72, true);
    tag1.writeStruct(this.tag, 80, false);
    tag1.writeStruct(this.range, 88, true);
    tag1.writeInt(this.level, 96);
    ItemStruct[] items = this.items;
    // A null item array is written as a null at offset 104, and encode returns there because it is
    // the last field.
    if (items == null) {
      tag1.writeNull(104, true);
      return;
    }
    // Opens an array of items.length 8-byte slots at offset 104, one struct per slot.
    ProtoWriter2 tag = tag1.beginArray(8, items.length, 104, -1);
    for (int n = 0; n < this.items.length; n++) {
      tag.writeStruct(this.items[n], n * 8 + 8, false);
    }
  }
}
