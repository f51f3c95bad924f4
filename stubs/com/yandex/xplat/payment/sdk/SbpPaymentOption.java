// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): payment by the fast payment system.
package com.yandex.xplat.payment.sdk;

public final class SbpPaymentOption {
}
