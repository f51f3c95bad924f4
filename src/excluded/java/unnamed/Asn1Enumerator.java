/*
 * Adapts an ASN.1 parser to java.util.Enumeration by keeping one element read ahead in current.
 * kind chooses the element type: 0 reads through an Asn1SequenceParser and yields AsnPrimitive
 * values, and any other value reads through an Asn1SetParser and yields Value2 values. The caller
 * must set input and prime current with the first element before enumerating, because
 * hasMoreElements only tests current for null.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.Enumeration;

public final class Asn1Enumerator implements Enumeration {
    public FilterInputStream input;
    public Object current;
    public final byte kind;

    public Asn1Enumerator(byte kinddata) {
        this.kind = kinddata;
    }

    public AsnPrimitive readNextSequence() {
        try {
            return ((Asn1SequenceParser) this.input).readNext();
        } catch (IOException e) {
            // The third argument matches kind 0, and readNextSet passes 1, so the exception
            // records which parser path failed.
            throw new Asn1ParsingException("malformed ASN.1: " + e, e, (byte) 0);
        }
    }

    public Value2 readNextSet() {
        try {
            return ((Asn1SetParser) this.input).readNext();
        } catch (IOException e) {
            throw new Asn1ParsingException("malformed ASN.1: " + e, e, (byte) 1);
        }
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        switch (this.kind) {
            case 0:
                return ((AsnPrimitive) this.current) != null;
            default:
                return ((Value2) this.current) != null;
        }
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        byte b = this.kind;
        Object obj = null;
        switch (b) {
            case 0:
                AsnPrimitive asnPrimitive = (AsnPrimitive) this.current;
                if (asnPrimitive != null) {
                    // The next element is read before the current one is returned, so an
                    // IOException from that read surfaces here as Asn1ParsingException even though
                    // the element already taken was valid. A null from the parser ends the
                    // enumeration.
                    this.current = readNextSequence();
                    obj = asnPrimitive;
                } else {
                    // Once the enumeration is exhausted, Logger3.noSuchElement is called, and null
                    // is returned only if that call returns normally.
                    Logger3.noSuchElement();
                }
                return obj;
            default:
                Value2 value2 = (Value2) this.current;
                if (value2 != null) {
                    this.current = readNextSet();
                    obj = value2;
                } else {
                    Logger3.noSuchElement();
                }
                return obj;
        }
    }
}
