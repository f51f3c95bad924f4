/*
 * One tagged general-name choice in the X.509 sense: a tag from 0 to 8 plus its decoded value.
 * fromObject accepts null, an existing instance, a tagged object or encoded bytes, which are
 * parsed and decoded again. canonical re-wraps the value with explicit tagging only for tag 4.
 * toString prints the tag and a readable form of the value.
 */
package unnamed;

import java.io.IOException;

public final class TaggedGeneralName extends AsnObject implements AsnChoice {
    public final DnValue name;
    public final int tag;

    public TaggedGeneralName(int tag, AsnObject name) {
        this.name = name;
        this.tag = tag;
    }

    public static TaggedGeneralName fromObject(DnValue object) {
        // Null and existing instances skip decoding and are returned by the final cast.
        if(object != null && !(object instanceof TaggedGeneralName)) {
            if(object instanceof AsnTaggedObject) {
                AsnTaggedObject tagged = (AsnTaggedObject)object;
                int tag = tagged.tagNumber;
                AsnType sequenceType = AsnSequence.type;
                switch(tag) {
                    case 0: 
                    case 3: 
                    case 5: {
                        // Tags 0, 3 and 5 are read as implicitly tagged sequences.
                        return new TaggedGeneralName(tag, (AsnSequence)sequenceType.fromTagged(tagged, false));
                    }
                    case 1: 
                    case 2: 
                    case 6: {
                        return new TaggedGeneralName(tag, (AsnIa5String)AsnIa5String.type.fromTagged(tagged, false));
                    }
                    case 4: {
                        NameStyle style = DirectoryName.defaultStyle;
                        // Tag 4 is read with explicit tagging, the same choice that canonical
                        // makes when encoding it.
                        return new TaggedGeneralName(tag, DirectoryName.from(((AsnSequence)sequenceType.fromTagged(tagged, true))));
                    }
                    case 7: {
                        return new TaggedGeneralName(tag, ((AsnOctetString)AsnOctetString.type.fromTagged(tagged, false)));
                    }
                    case 8: {
                        TypedProvider objectIdType = AsnObjectId.type;
                        // For tag 8, a tag class other than 3 or 4 whose base is not already an
                        // object identifier has its raw octets turned into one. Every other case
                        // is read as an implicitly tagged identifier.
                        if(tagged.tagClass != 3 && tagged.tagClass != 4) {
                            AsnPrimitive base = tagged.baseObject();
                            if(!(base instanceof AsnObjectId)) {
                                return new TaggedGeneralName(tag, AsnObjectId.fromContents(true, AsnOctetString.from(base).octets));
                            }
                        }
                        return new TaggedGeneralName(tag, (AsnObjectId)AsnObjectId.type.fromTagged(tagged, false));
                    }
                    default: {
                        // Unknown tags go to ErrorReporter3.fail. null is returned only if that
                        // call comes back.
                        ErrorReporter3.fail(HashUtils.prefixed(tag, "unknown tag: "));
                        return null;
                    }
                }
            }
            else {
                // The value is cast to Object so that raw encoded bytes can be detected.
                if(!(((Object)object) instanceof byte[])) {
                    ErrorReporter3.fail("unknown object in getInstance: " + object.getClass().getName());
                    return null;
                }
                try {
                    // The parsed object goes through fromObject again, so it must decode as a
                    // tagged object or an instance.
                    return TaggedGeneralName.fromObject(AsnPrimitive.fromBytes(((byte[])(Object)object)));
                }
                catch(IOException e) {
                    ErrorReporter3.fail("unable to parse encoded general name");
                    return null;
                }
            }
        }
        return (TaggedGeneralName)object;
    }

    @Override
    public final AsnPrimitive canonical() {
        int tag = this.tag;
        // The first argument is true only for tag 4, which gives that tag explicit tagging.
        return new AsnTaggedValue(tag == 4, tag, this.name, ((byte)1));
    }

    public final DnValue getName4() {
        return this.name;
    }

    public final int getTag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        int tag = this.tag;
        buffer.append(tag);
        buffer.append(": ");
        DnValue name = this.name;
        // Tags 1, 2 and 6 print their IA5 bytes as Latin-1 text, tag 4 prints as a directory name,
        // and all other tags use the value's own toString.
        if(tag != 1 && tag != 2) {
            if(tag == 4) {
                buffer.append(DirectoryName.from(name).toString());
            }
            else if(tag == 6) {
                buffer.append(CompatUtils.toStringLatin1(AsnIa5String.from(name).bytes));
            }
            else {
                buffer.append(name.toString());
            }
        }
        else {
            buffer.append(CompatUtils.toStringLatin1(AsnIa5String.from(name).bytes));
        }
        return buffer.toString();
    }
}
