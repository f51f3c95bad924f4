package com.yandex.payment.sdk.core.data;

/**
 * The payment data type that the payment screens hold in a field; no member of it is called in the build yet.
 */
public final class PaymentSettings {
}
