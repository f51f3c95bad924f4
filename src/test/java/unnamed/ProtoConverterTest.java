/*
 * Checks that ProtoConverter.convertToProto turns a Keyset into a KeysetInfo. The primary key id
 * is copied, and each key gives one KeyInfo carrying its type URL, id, status and output prefix
 * type. The keyset puts a disabled LEGACY key ahead of the enabled TINK primary. The first entry
 * being that disabled key shows that order is kept as given, not rearranged around the primary,
 * and that disabled keys are not left out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import org.junit.Test;

public class ProtoConverterTest {
    /**
     * Builds one keyset entry with symmetric key data whose value is made from the id, so no two
     * keys share data; only the type URL, id, status and prefix are checked after conversion.
     */
    private static Keyset.Key key(String typeUrl, int id, KeyStatusType status, OutputPrefixType prefix) {
        KeyData data = KeyData.newBuilder().setTypeUrl(typeUrl).setValue(ByteString.copyFromUtf8("secret-" + id))
                .setKeyMaterialType(KeyData.KeyMaterialType.SYMMETRIC).build();
        return Keyset.Key.newBuilder().setKeyData(data).setKeyId(id).setStatus(status).setOutputPrefixType(prefix).build();
    }

    @Test
    public void keysetInfoCopiesEachKeysInfoInOrder() {
        Keyset keyset = Keyset.newBuilder().setPrimaryKeyId(42)
                .addKey(key("type.googleapis.com/google.crypto.tink.HmacKey", 7, KeyStatusType.DISABLED, OutputPrefixType.LEGACY))
                .addKey(key("type.googleapis.com/google.crypto.tink.AesGcmKey", 42, KeyStatusType.ENABLED, OutputPrefixType.TINK))
                .build();

        KeysetInfo info = ProtoConverter.convertToProto(keyset);

        assertEquals(42, info.getPrimaryKeyId());
        // Two keys in, two entries out: the disabled key is listed too.
        assertEquals(2, info.getKeyInfoCount());
        KeysetInfo.KeyInfo first = info.getKeyInfo(0);
        assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", first.getTypeUrl());
        assertEquals(7, first.getKeyId());
        assertEquals(KeyStatusType.DISABLED, first.getStatus());
        assertEquals(OutputPrefixType.LEGACY, first.getOutputPrefixType());
        assertEquals(42, info.getKeyInfo(1).getKeyId());
        assertEquals(OutputPrefixType.TINK, info.getKeyInfo(1).getOutputPrefixType());
    }
}
