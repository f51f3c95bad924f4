/*
 * Parses and validates one currency quote from JSON and writes it back out. The constructor
 * requires currency, trend and value, and treats a broken rule as a parse failure. The optional
 * localCurrency and url fall back to null and report their JSON errors to the ErrorReporter3
 * instead. toJson and toString read the same five fields.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyInfo implements Router {
    public final String currency;
    public final String localCurrency;
    public final String trend;
    public final Uri url;
    public final String value;

    public CurrencyInfo(JSONObject json, ErrorReporter3 errorReporter) {
        String localCurrency;
        String trendValue;
        Uri url;
        try {
            this.currency = JsonFieldHelpers.getStringOrThrow("currency", json);
            if (!(this.currency.length() >= 1)) {
                ByteTag2.reportFailure("currency does not meet condition currency.length() >= 1");
                throw null;
            }
            try {
                // An empty localCurrency counts as absent and becomes null.
                localCurrency = JsonFieldHelpers.getStringOrNull("localCurrency", json);
                if (localCurrency != null && localCurrency.length() < 1) {
                    localCurrency = null;
                }
            } catch (JSONException e) {
                errorReporter.report(e);
                localCurrency = null;
            }
            this.localCurrency = localCurrency;
            trendValue = JsonFieldHelpers.getStringOrThrow("trend", json);
            // Only the three listed words are accepted, compared case-sensitively; anything else
            // raises a JSONException naming the value.
            this.trend = "upwards".equals(trendValue) ? "upwards" : "downwards".equals(trendValue) ? "downwards" : "zero".equals(trendValue) ? "zero" : null;
            if (this.trend == null) {
                throw new JSONException(trendValue.concat(" is not a valid value of trend"));
            }
            try {
                url = JsonFieldHelpers.getUriOrNull("url", json);
            } catch (JSONException e) {
                errorReporter.report(e);
                url = null;
            }
            this.url = url;
            this.value = JsonFieldHelpers.getStringOrThrow("value", json);
            // The value must be digits with an optional comma followed by exactly two digits:
            // "1234" and "1234,56" pass, while "12,5" and "1.50" fail.
            if (!(this.value.length() >= 0 && StringUtils.isMatched(this.value, "^\\d{1,}(,\\d{2})?$"))) {
                ByteTag2.reportFailure("value does not meet condition value.length() >= 0 && StringUtils.isMatched(value, \"^\\d{1,}(,\\d{2})?$\")");
                throw null;
            }
        } catch (Throwable e) {
            // Every failure, including the checked JSONException, leaves the constructor unchanged
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JsonFieldHelpers.putTextOrNull(jSONObject, "currency", this.currency);
        // The format entry is always ",2", which matches the comma and two-digit part the
        // constructor accepts in value.
        JsonFieldHelpers.putTextOrNull(jSONObject, "format", ",2");
        // Optional fields are written only when non-null, so an absent value produces no key at
        // all.
        if (this.localCurrency != null) {
            JsonFieldHelpers.putTextOrNull(jSONObject, "localCurrency", this.localCurrency);
        }
        JsonFieldHelpers.putTextOrNull(jSONObject, "trend", this.trend);
        if (this.url != null) {
            JsonFieldHelpers.putNullable(jSONObject, "url", this.url);
        }
        JsonFieldHelpers.putTextOrNull(jSONObject, "value", this.value);
        return jSONObject;
    }

    @Override
    public final String toString() {
        DebugTextBuilder delegateHolder3 = new DebugTextBuilder((byte) 3);
        delegateHolder3.appendDebugField(this.currency, "currency");
        delegateHolder3.appendDebugField(this.localCurrency, "localCurrency");
        delegateHolder3.appendDebugField(this.trend, "trend");
        delegateHolder3.appendDebugField(this.url, "url");
        delegateHolder3.appendDebugField(this.value, "value");
        return ((StringBuilder) delegateHolder3.delegate).toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
