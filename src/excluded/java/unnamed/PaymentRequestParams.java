/*
 * Adds payment fields to the base parameters. mode picks the key layout.
 */
package unnamed;

public final class PaymentRequestParams extends BaseParams {
    public String token;
    public String extra;
    public final byte mode;

    public PaymentRequestParams(String first, String second, String third, byte mode) {
        super(first, second, third);
        this.mode = mode;
    }

    @Override
    public final ConfigValues2 buildParams() {
        // Mode 0 adds the token under the wallet-token key and extra as "payment_method", each
        // only when non-null. For example, token "t" with extra null gives just the token entry.
        switch (mode) {
            case 0:
                ConfigValues2 params = super.buildParams();
                String str = token;
                if (str != null) {
                    params.put("google_pay_token", str);
                }

                str = extra;
                if (str != null) {
                    params.put("payment_method", str);
                }
                return params;

            default:
                ConfigValues2 params2 = super.buildParams();
                // Other modes put the token as "payment_method" even when it is null. extra goes
                // in as "cvn" only when non-null.
                params2.put("payment_method", token);
                str = extra;
                if (str != null) {
                    params2.put("cvn", str);
                }
                return params2;
        }
    }
}
