// Stand-in for the maker's applink payment screen (billing): a plain screen (its caller takes the
// application context from it and runs a lifecycle scope on it); it starts no payment.
package com.yandex.applink.payment;

public class ApplinkPaymentLaunchActivity extends androidx.activity.ComponentActivity {
}
