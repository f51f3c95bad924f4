/*
 * ASN.1 record of two version integers, a serial number and a signature algorithm identifier. It
 * is read from and written to a four-element DER sequence in that order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class VersionedRecord2 extends ASN1Object {

    public int majorVersion;

    public int minorVersion;

    public ASN1Integer serialNumber;

    public AlgorithmIdentifier signatureAlgorithm;

    /**
     * A null primitive yields null. Otherwise elements 0 to 3 must be present and of the cast
     * types, and intValueExact throws ArithmeticException when a version does not fit in an int.
     */
    public static VersionedRecord2 fromAsn1(ASN1Primitive r) {
        if (r != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(r);
            VersionedRecord2 record = new VersionedRecord2();
            record.majorVersion = ((ASN1Integer) seq.getObjectAt(0)).intValueExact();
            record.minorVersion = ((ASN1Integer) seq.getObjectAt(1)).intValueExact();
            // The serial is rebuilt from its value, so the record holds its own ASN1Integer rather
            // than the parsed one.
            record.serialNumber = new ASN1Integer(((ASN1Integer) seq.getObjectAt(2)).getValue());
            record.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(3));
            Logger6.logCall();
            return record;
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Fields are written in the same order fromAsn1 reads them, so all four must be set before
        // encoding.
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(majorVersion));
        vector.add(new ASN1Integer(minorVersion));
        vector.add(new ASN1Integer(serialNumber.getValue()));
        vector.add(signatureAlgorithm);
        DERSequence sequence = new DERSequence(vector);
        return sequence;
    }
}
