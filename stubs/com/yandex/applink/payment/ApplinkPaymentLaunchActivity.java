// Stand-in for the maker's applink payment screen (billing).
package com.yandex.applink.payment;

public class ApplinkPaymentLaunchActivity {
}
