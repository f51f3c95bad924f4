// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the settings of a payment.
package com.yandex.xplat.payment.sdk;

public class PaymentSettings {
}
