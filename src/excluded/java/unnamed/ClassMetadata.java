/*
 * Encodes and decodes a fixed 224-byte struct of class metadata in which each field lives at a
 * fixed byte offset. encode writes the fields in offset order through a ProtoWriter2, and parse
 * reads the same offsets back through a ProtoReader, rejecting out-of-range enum codes with
 * ExceptionCause. Pointer and nested-struct slots take 8 bytes and unions 16: the union at 16 is
 * followed by the pointer at 32, and the union at 136 by the int array at 152. Both directions
 * share DEFAULT_ENTRY and DEFAULT_ENTRIES, so an offset change has to be made in encode, parse and
 * the 224 size together.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClassMetadata
extends BaseRecord2 {
    /**
     * Stored behind the non-nullable pointer at offset 8. parse sizes the array from the array
     * header, so a count of zero gives an empty array rather than null.
     */
    public TypeRecord[] types;
    public static final FieldDescriptor[] DEFAULT_ENTRIES;
    public UnionValue constants;
    public static final FieldDescriptor DEFAULT_ENTRY;
    public ScopeRecord scope;
    public UnionValue annotations;
    public SignatureRecord signature;
    public MethodTableRecord methodTable;
    /**
     * Enum code at offset 96; parse accepts only 0, 1 or 2.
     */
    public int kind;
    /**
     * Enum codes at offset 104; each element must be one of the values accepted by the switch in
     * parse.
     */
    public int[] kindTags;
    public int[] modifierKinds;
    public EnumPairMessage source;
    public TableProto outer;
    public TableProto inner;
    /**
     * This flag and the next two share byte 100 as bits 0, 1 and 2.
     */
    public boolean deprecated;
    public boolean isSealed;
    public boolean isInline;
    /**
     * Enum code at offset 120, accepted from 0 to 5 inclusive.
     */
    public int level;
    public SettingsMessage[] members;
    public CompanionUnion companion;
    /**
     * Int array at offset 152 whose elements must each lie between 0 and 5.
     */
    public int[] variances;
    /**
     * Raw map of String keys to String values at offset 160; a null map is encoded as a null
     * pointer, and entries are cast to String when written.
     */
    public HashMap stringPairs;
    public String[] labels;
    public String[] aliases;
    public String[] annotationNames;
    public ExtensionUnion extensions;
    public TypeTableRecord typeTable;
    public StringFieldMessage contracts;

    /**
     * Both values go straight to BaseRecord2; parse passes 224, the struct size, and the version
     * read from the header.
     */
    public ClassMetadata(int sizeTableSize, int firstEntryOffset) {
        super(sizeTableSize, firstEntryOffset);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        // Every later write goes through this struct writer, which is opened with DEFAULT_ENTRY.
        ProtoWriter2 writer = protoWriter.beginStruct(DEFAULT_ENTRY);
        if (this.types != null) {
            // Element i of the array is written at i * 8 + 8, so element 2 lands at 24.
            ProtoWriter2 typesWriter = writer.beginArray(8, this.types.length, 8, -1);
            for (int i = 0; i < this.types.length; ++i) {
                typesWriter.writeStruct(this.types[i], i * 8 + 8, false);
            }
        } else {
            // A null array becomes a null pointer; false marks the slot as non-nullable, the same
            // flag parse uses when it reads offset 8.
            writer.writeNull(8, false);
        }
        // Unions span 16 bytes, which is why the next field starts at 32.
        writer.writeUnion(this.constants, 16, true);
        writer.writeStruct(this.scope, 32, false);
        writer.writeUnion(this.annotations, 40, true);
        writer.writeStruct(this.signature, 56, false);
        writer.writeStruct(this.methodTable, 64, false);
        writer.writeStruct(this.source, 72, false);
        writer.writeStruct(this.outer, 80, false);
        writer.writeStruct(this.inner, 88, false);
        // The int fills bytes 96 to 99, leaving byte 100 for the three packed flags.
        writer.writeInt(this.kind, 96);
        writer.writeBoolean(100, 0, this.deprecated);
        writer.writeBoolean(100, 1, this.isSealed);
        writer.writeBoolean(100, 2, this.isInline);
        // The second argument is 1 for these two arrays and 0 for variances, matching the readInts
        // calls in parse.
        writer.writeInts(104, 1, this.kindTags);
        writer.writeInts(112, 1, this.modifierKinds);
        writer.writeInt(this.level, 120);
        if (this.members != null) {
            ProtoWriter2 membersWriter = writer.beginArray(8, this.members.length, 128, -1);
            for (int i = 0; i < this.members.length; ++i) {
                membersWriter.writeStruct(this.members[i], i * 8 + 8, false);
            }
        } else {
            writer.writeNull(128, false);
        }
        writer.writeUnion(this.companion, 136, true);
        writer.writeInts(152, 0, this.variances);
        if (this.stringPairs == null) {
            writer.writeNull(160, true);
        } else {
            // Maps are written as a struct holding a key array and a value array.
            ProtoWriter2 mapWriter = writer.beginMap(160);
            // Keys and values are copied in a single pass over the entry set, so index n of keys
            // pairs with index n of entryValues whatever order the HashMap yields.
            int size = this.stringPairs.size();
            String[] keys = new String[size];
            String[] entryValues = new String[size];
            int n = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.stringPairs.entrySet()) {
                keys[n] = (String)entry.getKey();
                entryValues[n] = (String)entry.getValue();
                ++n;
            }
            // Keys go in an array at offset 8 of the map struct and values in one at offset 16,
            // each holding size elements.
            ProtoWriter2 entryWriter = mapWriter.beginArray(8, size, 8, -1);
            int n2 = 0;
            while (n2 < size) {
                // The loop advances only through the index the helper returns.
                n2 = Strings.writeElement(n2 * 8, 8, entryWriter, keys[n2], false, n2, 1);
            }
            entryWriter = mapWriter.beginArray(8, size, 16, -1);
            int n3 = 0;
            while (n3 < size) {
                n3 = Strings.writeElement(n3 * 8, 8, entryWriter, entryValues[n3], false, n3, 1);
            }
        }
        // The three string arrays are nullable pointers at 168, 176 and 184 and follow the same
        // pattern as the map keys.
        if (this.labels != null) {
            ProtoWriter2 labelsWriter = writer.beginArray(8, this.labels.length, 168, -1);
            for (int i = 0; i < this.labels.length; i = Strings.writeElement(i * 8, 8, labelsWriter, this.labels[i], false, i, 1)) {
            }
        } else {
            writer.writeNull(168, true);
        }
        if (this.aliases != null) {
            ProtoWriter2 aliasesWriter = writer.beginArray(8, this.aliases.length, 176, -1);
            for (int i = 0; i < this.aliases.length; i = Strings.writeElement(i * 8, 8, aliasesWriter, this.aliases[i], false, i, 1)) {
            }
        } else {
            writer.writeNull(176, true);
        }
        if (this.annotationNames != null) {
            ProtoWriter2 annotationNamesWriter = writer.beginArray(8, this.annotationNames.length, 184, -1);
            for (int i = 0; i < this.annotationNames.length; i = Strings.writeElement(i * 8, 8, annotationNamesWriter, this.annotationNames[i], false, i, 1)) {
            }
        } else {
            writer.writeNull(184, true);
        }
        writer.writeUnion(this.extensions, 192, true);
        // typeTable and contracts are nullable struct pointers at 208 and 216; the second fills
        // the last 8 bytes before the 224-byte end.
        writer.writeStruct(this.typeTable, 208, true);
        writer.writeStruct(this.contracts, 216, true);
    }

    /**
     * Reads the struct written by encode. A null reader yields null, and any enum code outside its
     * range aborts the whole parse with ExceptionCause rather than returning a partly filled
     * object.
     */
    public static ClassMetadata parse(ProtoReader reader) {
        if (reader == null) {
            return null;
        }
        // enter and exit bracket the read; the finally block runs exit even when validation
        // throws.
        reader.enter();
        try {
            // The header is read against DEFAULT_ENTRIES, and its version becomes the second
            // constructor argument.
            int version = reader.readHeader(DEFAULT_ENTRIES).version;
            ClassMetadata classMetadata = new ClassMetadata(224, version);
            // level starts at 0 and is overwritten from offset 120 further down.
            classMetadata.level = 0;
            ProtoReader typesReader = reader.readPointer(8, false);
            int typeCount = typesReader.readArrayHeader(-1, 8L).version;
            classMetadata.types = new TypeRecord[typeCount];
            for (int k = 0; k < typeCount; ++k) {
                ProtoReader typeReader = ReaderUtils.readElement(k, 8, 8, typesReader, false);
                classMetadata.types[k] = TypeRecord.decode(typeReader);
            }
            // Unions are read from the parent reader at their own offset instead of through a
            // pointer.
            classMetadata.constants = UnionValue.parseUnionNoOffset(reader, 16);
            ProtoReader scopeReader = reader.readPointer(32, false);
            classMetadata.scope = ScopeRecord.decode(scopeReader);
            classMetadata.annotations = UnionValue.parseUnionNoOffset(reader, 40);
            ProtoReader signatureReader = reader.readPointer(56, false);
            classMetadata.signature = SignatureRecord.decode(signatureReader);
            ProtoReader methodTableReader = reader.readPointer(64, false);
            classMetadata.methodTable = MethodTableRecord.decode(methodTableReader);
            ProtoReader sourceReader = reader.readPointer(72, false);
            classMetadata.source = EnumPairMessage.parse(sourceReader);
            ProtoReader outerReader = reader.readPointer(80, false);
            classMetadata.outer = TableProto.parseFrom(outerReader);
            ProtoReader innerReader = reader.readPointer(88, false);
            classMetadata.inner = TableProto.parseFrom(innerReader);
            // kind is assigned before the range check, but a value such as 3 throws, so the object
            // is never returned holding it.
            int value = reader.readInt(96);
            classMetadata.kind = value;
            if (value < 0 || value > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            classMetadata.kind = value;
            classMetadata.deprecated = reader.readBoolean(100, 0);
            classMetadata.isSealed = reader.readBoolean(100, 1);
            classMetadata.isInline = reader.readBoolean(100, 2);
            // tags is reused for the kindTags and modifierKinds arrays; a null result leaves the
            // field null and skips validation.
            int[] tags = reader.readInts(104, 1);
            classMetadata.kindTags = tags;
            if (tags != null) {
                int k = 0;
                while (k < classMetadata.kindTags.length) {
                    // Accepted codes are 0 to 6, 8 to 16, 18 to 23, 25, and 27 to 30; a code such
                    // as 7, 17, 24 or 26 reaches default and throws.
                    value = classMetadata.kindTags[k];
                    // Only the listed enum values are accepted.
                    switch (value) {
                        default: {
                            throw new ExceptionCause("Invalid enum value.");
                        }
                        // The cases have no body and fall through, so an accepted value leaves the
                        // switch and is stored back unchanged.
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                        case 8: 
                        case 9: 
                        case 10: 
                        case 11: 
                        case 12: 
                        case 13: 
                        case 14: 
                        case 15: 
                        case 16: 
                        case 18: 
                        case 19: 
                        case 20: 
                        case 21: 
                        case 22: 
                        case 23: 
                        case 25: 
                        case 27: 
                        case 28: 
                        case 29: 
                        case 30: 
                    }
                    classMetadata.kindTags[k] = value;
                    ++k;
                }
            }
            classMetadata.modifierKinds = tags = reader.readInts(112, 1);
            if (tags != null) {
                int k = 0;
                while (k < classMetadata.modifierKinds.length) {
                    // The accepted set is the same as for kindTags.
                    value = classMetadata.modifierKinds[k];
                    switch (value) {
                        default: {
                            throw new ExceptionCause("Invalid enum value.");
                        }
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                        case 8: 
                        case 9: 
                        case 10: 
                        case 11: 
                        case 12: 
                        case 13: 
                        case 14: 
                        case 15: 
                        case 16: 
                        case 18: 
                        case 19: 
                        case 20: 
                        case 21: 
                        case 22: 
                        case 23: 
                        case 25: 
                        case 27: 
                        case 28: 
                        case 29: 
                        case 30: 
                    }
                    classMetadata.modifierKinds[k] = value;
                    ++k;
                }
            }
            // level must lie between 0 and 5; 6 or -1 throws.
            value = reader.readInt(120);
            classMetadata.level = value;
            if (value < 0 || value > 5) {
                throw new ExceptionCause("Invalid enum value.");
            }
            classMetadata.level = value;
            ProtoReader membersReader = reader.readPointer(128, false);
            // members follows the same layout as types: a non-nullable pointer at 128 to 8-byte
            // element slots.
            int memberCount = membersReader.readArrayHeader(-1, 8L).version;
            classMetadata.members = new SettingsMessage[memberCount];
            for (int k = 0; k < memberCount; ++k) {
                ProtoReader memberReader = ReaderUtils.readElement(k, 8, 8, membersReader, false);
                classMetadata.members[k] = SettingsMessage.decode(memberReader);
            }
            // The companion union is written at 136, but readFrom receives only the parent reader,
            // unlike the UnionValue reads that pass an offset.
            classMetadata.companion = CompanionUnion.readFrom(reader);
            classMetadata.variances = tags = reader.readInts(152, 0);
            // Every element must lie between 0 and 5, checked one by one before it is stored back.
            for (int k = 0; k < classMetadata.variances.length; ++k) {
                value = classMetadata.variances[k];
                if (value < 0 || value > 5) {
                    throw new ExceptionCause("Invalid enum value.");
                }
                classMetadata.variances[k] = value;
            }
            // Nullable pointer: when it is absent the field stays null instead of becoming an
            // empty map.
            ProtoReader mapReader = reader.readPointer(160, true);
            if (mapReader == null) {
                classMetadata.stringPairs = null;
            } else {
                // Keys are read from offset 8 and values from offset 16 of the map struct,
                // mirroring encode.
                mapReader.readMapHeader();
                ProtoReader keysReader = mapReader.readPointer(8, false);
                value = keysReader.readArrayHeader(-1, 8L).version;
                String[] keys = new String[value];
                for (int k = 0; k < value; ++k) {
                    keys[k] = StringReaders.readString(k, 8, 8, keysReader, false);
                }
                ProtoReader valuesReader = mapReader.readPointer(16, false);
                // Unlike the other arrays, which pass -1, the values array passes the key count
                // just read as the first argument of readArrayHeader.
                value = valuesReader.readArrayHeader(value, 8L).version;
                String[] entryValues = new String[value];
                for (int k = 0; k < value; ++k) {
                    entryValues[k] = StringReaders.readString(k, 8, 8, valuesReader, false);
                }
                classMetadata.stringPairs = new HashMap();
                // Pairing runs over keys.length, and a repeated key keeps the value of its last
                // occurrence because HashMap.put replaces earlier entries.
                for (int k = 0; k < keys.length; ++k) {
                    classMetadata.stringPairs.put(keys[k], entryValues[k]);
                }
            }
            // An absent pointer yields null, and a present one yields an array sized from its
            // header; aliases and annotationNames below repeat this at 176 and 184.
            ProtoReader labelsReader = reader.readPointer(168, true);
            if (labelsReader == null) {
                classMetadata.labels = null;
            } else {
                value = labelsReader.readArrayHeader(-1, 8L).version;
                classMetadata.labels = new String[value];
                for (int k = 0; k < value; ++k) {
                    classMetadata.labels[k] = StringReaders.readString(k, 8, 8, labelsReader, false);
                }
            }
            ProtoReader aliasesReader = reader.readPointer(176, true);
            if (aliasesReader == null) {
                classMetadata.aliases = null;
            } else {
                value = aliasesReader.readArrayHeader(-1, 8L).version;
                classMetadata.aliases = new String[value];
                for (int k = 0; k < value; ++k) {
                    classMetadata.aliases[k] = StringReaders.readString(k, 8, 8, aliasesReader, false);
                }
            }
            ProtoReader annotationNamesReader = reader.readPointer(184, true);
            if (annotationNamesReader == null) {
                classMetadata.annotationNames = null;
            } else {
                value = annotationNamesReader.readArrayHeader(-1, 8L).version;
                classMetadata.annotationNames = new String[value];
                for (int k = 0; k < value; ++k) {
                    classMetadata.annotationNames[k] = StringReaders.readString(k, 8, 8, annotationNamesReader, false);
                }
            }
            // extensions fills the 16 bytes from 192 to 207.
            classMetadata.extensions = ExtensionUnion.readFrom(reader);
            ProtoReader typeTableReader = reader.readPointer(208, true);
            classMetadata.typeTable = TypeTableRecord.decode(typeTableReader);
            ProtoReader contractsReader = reader.readPointer(216, true);
            classMetadata.contracts = StringFieldMessage.decode(contractsReader);
            return classMetadata;
        }
        finally {
            reader.exit();
        }
    }

    static {
        int n = 0;
        // A single descriptor built with 224 and 0; DEFAULT_ENTRY is that same object, used by
        // encode, while parse uses the array.
        DEFAULT_ENTRIES = new FieldDescriptor[]{new FieldDescriptor(224, n)};
        DEFAULT_ENTRY = DEFAULT_ENTRIES[n];
    }
}
