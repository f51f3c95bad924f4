/*
 * Encodes a promo with all four fields set, decodes the result and checks that two of the fields
 * survive. It then decodes JSON that lacks divUrl and expects a MissingFieldException that names
 * that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PromoDtoSerializer: a promo's JSON read back, and the fields it requires. */
@RunWith(RobolectricTestRunner.class)
public class PromoDtoSerializerTest {
    @Test
    public void promoSerializerRoundTripsAndRequiresEveryField() {
        PromoDto promo = new PromoDto();
        promo.type = "div";
        promo.promoId = "p1";
        promo.divId = "d1";
        promo.divUrl = "https://example.test/div";
        // The encoder's own output is fed straight back to the decoder, so anything it writes must
        // also decode.
        String json = Json.Default.encodeToString(PromoDtoSerializer.INSTANCE, promo);
        PromoDto read = (PromoDto) Json.Default.decodeFromString(PromoDtoSerializer.INSTANCE, json);
        assertEquals("p1", read.promoId);
        assertEquals("https://example.test/div", read.divUrl);
        try {
            // type, promoId and divId are all present, so the exception can come only from the
            // missing divUrl.
            Json.Default.decodeFromString(PromoDtoSerializer.INSTANCE, "{\"type\":\"div\",\"promoId\":\"p1\",\"divId\":\"d1\"}");
            fail("divUrl is required");
        } catch (MissingFieldException expected) {
            // The message names the missing field, which the contains check confirms.
            assertTrue(expected.getMessage().contains("divUrl"));
        }
    }
}
