/*
 * Holds a Play services wallet PaymentsClient together with a Context; with no constructor, both
 * start null until assigned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

public final class PaymentsHolder {
    public PaymentsClient paymentsClient;
    public Context context;
}
