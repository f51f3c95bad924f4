/*
 * Reads and writes a versioned 96-byte struct holding a name, a source struct, an enabled bit, two
 * range-checked enum ints, a label and six pointer arrays of sub-structs. parseFrom and encode
 * visit the fields in the same order at the same byte offsets, 8 through 88. Each read is given
 * the same flag as its matching write. Decoding enters the struct before reading and exits it in a
 * finally block, so the reader is exited even when a read throws.
 */
package unnamed;

public final class AppSettingsMessage extends BaseRecord2
{
    /**
     * One descriptor with size 96 and version 0; encode always starts the struct with it.
     */
    public static final FieldDescriptor[] descriptors;
    public static final FieldDescriptor descriptor;
    public String name;
    public int level;
    /**
     * Each array field sits behind a pointer and is read with an 8-byte element stride; a null
     * element reader leaves a null slot.
     */
    public EntryStruct[] entries;
    public StringTable[] rules;
    public ItemStruct[] items;
    public BindingStruct[] bindings;
    public OptionStruct[] options;
    public SourceStruct source;
    public HookStruct[] hooks;
    /**
     * Decoding accepts 0 or 1 here; level accepts 0, 1 or 2.
     */
    public int mode;
    public boolean enabled;
    public String label;
    
    static {
        descriptors = new FieldDescriptor[] { new FieldDescriptor(96, 0) };
        descriptor = AppSettingsMessage.descriptors[0];
    }
    
    /**
     * The size is fixed at 96; n is taken as the version, as parseFrom does with the header's
     * version.
     */
    public AppSettingsMessage(final int n) {
        super(96, n);
        this.enabled = false;
    }
    
    public static AppSettingsMessage parseFrom(final ProtoReader reader) {
        int value = 0;
        // A null reader yields null before enterStruct is called, so no exitStruct is needed.
        if (reader == null) {
            return null;
        }
        reader.enterStruct();
        try {
            // The version read from the header becomes the new message's version.
            value = reader.readHeader(AppSettingsMessage.descriptors).version;
            final AppSettingsMessage appSettingsMessage = new AppSettingsMessage(value);
            appSettingsMessage.name = reader.readString(8, true);
            appSettingsMessage.source = SourceStruct.read(reader.readPointer(16, true));
            // Bit 0 of the byte at offset 24.
            appSettingsMessage.enabled = reader.readBool(24, 0);
            value = reader.readInt(28);
            // An out-of-range mode, such as 2, throws ExceptionCause; the finally block still
            // exits the struct.
            if (value < 0 || value > 1) {
                throw new ExceptionCause("Invalid enum value.");
            }
            appSettingsMessage.mode = value;
            value = reader.readInt(32);
            // level allows one more value than mode: 0, 1 or 2.
            if (value < 0 || value > 2) {
                throw new ExceptionCause("Invalid enum value.");
            }
            appSettingsMessage.level = value;
            appSettingsMessage.label = reader.readString(40, true);
            final ProtoReader itemsReader = reader.readPointer(48, false);
            // The array header's version field serves as the element count. For example, a count
            // of 3 allocates three slots, read at element indices 0, 1 and 2.
            value = itemsReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.items = new ItemStruct[value];
            for (int i = 0; i < value; ++i) {
                // Items are delegated to ItemStruct.read, which is handed each element's reader.
                appSettingsMessage.items[i] = ItemStruct.read(MapFactory.readElement(i, 8, 8, itemsReader, false));
            }
            final ProtoReader entriesReader = reader.readPointer(56, false);
            value = entriesReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.entries = new EntryStruct[value];
            for (int j = 0; j < value; ++j) {
                // Entries, bindings, options and hooks are decoded inline in the same way: enter,
                // read the header version, read the name at 8 with flag true and the value at 16
                // with flag false, then exit in finally.
                EntryStruct[] entries = appSettingsMessage.entries;
                final ProtoReader entryReader = MapFactory.readElement(j, 8, 8, entriesReader, false);
                final FieldDescriptor[] entryDescriptors = EntryStruct.descriptors;
                EntryStruct entry;
                // A null element reader stores null in that slot rather than failing.
                if (entryReader == null) {
                    entry = null;
                }
                else {
                    entryReader.enterStruct();
                    try {
                        final int version = entryReader.readHeader(EntryStruct.descriptors).version;
                        entry = new EntryStruct(version);
                        entry.name = entryReader.readString(8, true);
                        entry.value = entryReader.readString(16, false);
                    }
                    finally {
                        entryReader.exitStruct();
                    }
                }
                entries[j] = entry;
            }
            final ProtoReader bindingsReader = reader.readPointer(64, false);
            value = bindingsReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.bindings = new BindingStruct[value];
            for (int k = 0; k < value; ++k) {
                final BindingStruct[] bindings = appSettingsMessage.bindings;
                final ProtoReader bindingReader = MapFactory.readElement(k, 8, 8, bindingsReader, false);
                final FieldDescriptor[] bindingDescriptors = BindingStruct.descriptors;
                BindingStruct binding;
                if (bindingReader == null) {
                    binding = null;
                }
                else {
                    bindingReader.enterStruct();
                    try {
                        final int version = bindingReader.readHeader(BindingStruct.descriptors).version;
                        binding = new BindingStruct(version);
                        binding.name = bindingReader.readString(8, true);
                        binding.value = bindingReader.readString(16, false);
                    }
                    finally {
                        bindingReader.exitStruct();
                    }
                }
                bindings[k] = binding;
            }
            final ProtoReader optionsReader = reader.readPointer(72, false);
            value = optionsReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.options = new OptionStruct[value];
            for (int l = 0; l < value; ++l) {
                final OptionStruct[] options = appSettingsMessage.options;
                final ProtoReader optionReader = MapFactory.readElement(l, 8, 8, optionsReader, false);
                final FieldDescriptor[] optionDescriptors = OptionStruct.descriptors;
                OptionStruct option;
                if (optionReader == null) {
                    option = null;
                }
                else {
                    optionReader.enterStruct();
                    try {
                        final int version = optionReader.readHeader(OptionStruct.descriptors).version;
                        option = new OptionStruct(version);
                        option.name = optionReader.readString(8, true);
                        option.value = optionReader.readString(16, false);
                    }
                    finally {
                        optionReader.exitStruct();
                    }
                }
                options[l] = option;
            }
            final ProtoReader rulesReader = reader.readPointer(80, false);
            value = rulesReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.rules = new StringTable[value];
            for (int n = 0; n < value; ++n) {
                // Rules are delegated to StringTable.read, in the same way as items.
                appSettingsMessage.rules[n] = StringTable.read(MapFactory.readElement(n, 8, 8, rulesReader, false));
            }
            final ProtoReader hooksReader = reader.readPointer(88, false);
            value = hooksReader.readArrayHeader(-1, 8L).version;
            appSettingsMessage.hooks = new HookStruct[value];
            for (int m = 0; m < value; ++m) {
                final HookStruct[] hooks = appSettingsMessage.hooks;
                final ProtoReader hookReader = MapFactory.readElement(m, 8, 8, hooksReader, false);
                final FieldDescriptor[] hookDescriptors = HookStruct.descriptors;
                HookStruct hook;
                if (hookReader == null) {
                    hook = null;
                }
                else {
                    hookReader.enterStruct();
                    try {
                        final int version = hookReader.readHeader(HookStruct.descriptors).version;
                        hook = new HookStruct(version);
                        hook.name = hookReader.readString(8, true);
                        hook.value = hookReader.readString(16, false);
                    }
                    finally {
                        hookReader.exitStruct();
                    }
                }
                hooks[m] = hook;
            }
            // The finally block exits the struct after the return value has been computed.
            return appSettingsMessage;
        }
        finally {
            reader.exitStruct();
        }
    }
    
    @Override
    public final void encode(final ProtoWriter2 protoWriter2) {
        // startStruct returns the writer for this struct's body, and every field below is written
        // through it.
        final ProtoWriter2 writer = protoWriter2.startStruct(AppSettingsMessage.descriptor);
        writer.writeString(8, this.name, true);
        writer.writeStruct(this.source, 16, true);
        writer.writeBool(24, 0, this.enabled);
        // mode and level are written as given; only parseFrom checks the 0–1 and 0–2 ranges.
        writer.writeInt(this.mode, 28);
        writer.writeInt(this.level, 32);
        writer.writeString(40, this.label, true);
        if (this.items != null) {
            // Element i goes at i * 8 + 8, so the first element is at 8 and element 2 is at 24.
            final ProtoWriter2 arrayWriter = writer.startArray(8, this.items.length, 48, -1);
            for (int i = 0; i < this.items.length; ++i) {
                arrayWriter.writeStruct(this.items[i], i * 8 + 8, false);
            }
        }
        else {
            // A null array writes a null pointer at its slot instead of an array.
            writer.writeNull(48, false);
        }
        if (this.entries != null) {
            final ProtoWriter2 arrayWriter = writer.startArray(8, this.entries.length, 56, -1);
            for (int j = 0; j < this.entries.length; ++j) {
                arrayWriter.writeStruct(this.entries[j], j * 8 + 8, false);
            }
        }
        else {
            writer.writeNull(56, false);
        }
        if (this.bindings != null) {
            final ProtoWriter2 arrayWriter = writer.startArray(8, this.bindings.length, 64, -1);
            for (int k = 0; k < this.bindings.length; ++k) {
                arrayWriter.writeStruct(this.bindings[k], k * 8 + 8, false);
            }
        }
        else {
            writer.writeNull(64, false);
        }
        if (this.options != null) {
            final ProtoWriter2 arrayWriter = writer.startArray(8, this.options.length, 72, -1);
            for (int l = 0; l < this.options.length; ++l) {
                arrayWriter.writeStruct(this.options[l], l * 8 + 8, false);
            }
        }
        else {
            writer.writeNull(72, false);
        }
        if (this.rules != null) {
            final ProtoWriter2 arrayWriter = writer.startArray(8, this.rules.length, 80, -1);
            for (int n = 0; n < this.rules.length; ++n) {
                arrayWriter.writeStruct(this.rules[n], n * 8 + 8, false);
            }
        }
        else {
            writer.writeNull(80, false);
        }
        // The hooks array is handled last, so returning early on null still ends the method after
        // every field has been written.
        if (this.hooks == null) {
            writer.writeNull(88, false);
            return;
        }
        final ProtoWriter2 arrayWriter = writer.startArray(8, this.hooks.length, 88, -1);
        for (int m = 0; m < this.hooks.length; ++m) {
            arrayWriter.writeStruct(this.hooks[m], m * 8 + 8, false);
        }
    }
}
