/*
 * Runs a deferred JSON step for a JsonConfigLoader. target and payload are assigned after
 * construction and must be set before invoke, whose classId chooses between Coroutines.execute and
 * a direct parseJson call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class LazyJsonInvoker implements Function0 {
    public final byte classId;
    public JsonConfigLoader target;
    public JSONObject payload;

    public LazyJsonInvoker(byte b10) {
        this.classId = b10;
    }

    @Override
    public final Object invoke() {
        // Id 0 and every id other than 1 take the same Coroutines.execute path; only 1 calls
        // parseJson directly.
        switch (this.classId) {
            case 0:
                JsonConfigLoader jsonConfigLoader = this.target;
                JSONObject jSONObject = this.payload;
                DpValue dpValue = DivLayoutResult.DEFAULT;
                return Coroutines.execute(jsonConfigLoader, jSONObject);
            case 1:
                // A null target throws NullPointerException here, while a null payload is passed
                // on as is.
                return this.target.parseJson(this.payload);
            default:
                JsonConfigLoader jsonConfigLoader2 = this.target;
                JSONObject jSONObject2 = this.payload;
                DpValue dpValue2 = DivLayoutResult.DEFAULT;
                return Coroutines.execute(jsonConfigLoader2, jSONObject2);
        }
    }
}
