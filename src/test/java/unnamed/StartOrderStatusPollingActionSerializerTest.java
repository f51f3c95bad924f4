/*
 * Decodes a StartOrderStatusPollingAction through its serializer object and encodes it again. The
 * snake_case JSON names must map onto the Java fields. The optional quickpay_id should default to
 * null and, once set, be written after the two required fields. A missing transaction_id must fail
 * with MissingFieldException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class StartOrderStatusPollingActionSerializerTest {
    @Test
    public void readsTheActionAndNeedsBothRequiredFields() {
        StartOrderStatusPollingActionSerializer serializer = StartOrderStatusPollingActionSerializer.INSTANCE;
        // decodeFromString is typed by the serializer's parameter, so the result is cast to reach
        // the action's fields.
        StartOrderStatusPollingAction action = (StartOrderStatusPollingAction) Json.Default.decodeFromString(serializer,
                "{\"payment_url\":\"https://pay/1\",\"transaction_id\":\"t7\"}");
        assertEquals("https://pay/1", action.paymentUrl);
        assertEquals("t7", action.transactionId);
        // The input has no quickpay_id, so the field keeps its default of null.
        assertNull(action.quickpayId);
        action.quickpayId = "q3";
        // The expected string fixes the output order: payment_url, then transaction_id, then
        // quickpay_id.
        assertEquals("{\"payment_url\":\"https://pay/1\",\"transaction_id\":\"t7\",\"quickpay_id\":\"q3\"}",
                Json.Default.encodeToString(serializer, action));
        // transaction_id is required.
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(serializer, "{\"payment_url\":\"u\",\"quickpay_id\":\"q\"}"));
    }
}
