package unnamed;

public final class VersionedRecord2 extends Asn1Encodable {

    public int majorVersion;

    public int minorVersion;

    public SerialNumber serialNumber;

    public SignatureAlgorithm signatureAlgorithm;

    /**
     * Reads a four-element sequence in the order major, minor, serial number, signature algorithm.
     * Null input yields null.
     */
    public static VersionedRecord2 fromAsn1(Value2 r) {
        if (r != null) {
            Asn1Sequence seq = Asn1Sequence.getInstance(r);
            VersionedRecord2 record = new VersionedRecord2();
            // Positions and types are fixed. A sequence in a different shape fails here with
            // ClassCastException.
            record.majorVersion = ((Asn1Int) seq.getObjectAt(0)).intValue();
            record.minorVersion = ((Asn1Int) seq.getObjectAt(1)).intValue();
            record.serialNumber = new SerialNumber(((Asn1Number) seq.getObjectAt(2)).value);
            record.signatureAlgorithm = SignatureAlgorithm.fromAsn1(seq.getObjectAt(3));
            Logger6.logCall();
            return record;
        }
        return null;
    }

    @Override
    public final Value2 toAsn1Object() {
        // The element order must match fromAsn1 so that encoded records decode back the same.
        EncodableVector vector = new EncodableVector((byte) 0);
        vector.add(new Asn1Int(majorVersion));
        vector.add(new Asn1Int(minorVersion));
        vector.add(new Asn1BigInt(serialNumber.getValue()));
        vector.add(signatureAlgorithm);
        DerSequence sequence = new DerSequence(vector, (byte) 0);
        sequence.length = -1;
        return sequence;
    }
}
