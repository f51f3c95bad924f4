/*
 * Round-trips a VersionedRecord2 through DER. The test fills the four public fields and encodes
 * them with getEncoded. It parses the bytes with ASN1Primitive.fromByteArray, rebuilds the record
 * with fromAsn1, and checks that each field survives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.Test;

public class VersionedRecord2Test {

    @Test
    public void encodedRecordDecodesBackToTheSameFields() throws Exception {
        VersionedRecord2 record = new VersionedRecord2();
        record.majorVersion = 3;
        record.minorVersion = 14;
        // The serial number has 30 digits, far past the 19 digits a long can hold, so the round
        // trip must keep it as an arbitrary-size ASN.1 INTEGER.
        record.serialNumber = new org.bouncycastle.asn1.ASN1Integer(new BigInteger("123456789012345678901234567890"));
        // sha256WithRSAEncryption
        record.signatureAlgorithm = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.1.1.11"));

        byte[] der = record.getEncoded();
        VersionedRecord2 decoded = VersionedRecord2.fromAsn1(ASN1Primitive.fromByteArray(der));

        assertEquals(3, decoded.majorVersion);
        assertEquals(14, decoded.minorVersion);
        assertEquals(new BigInteger("123456789012345678901234567890"), decoded.serialNumber.getValue());
        assertEquals("1.2.840.113549.1.1.11", decoded.signatureAlgorithm.getAlgorithm().getId());
    }
}
