package com.yandex.pay.payment;

/** The data of one payment, which PaymentDataHolder holds until a payment starts. */
public final class PaymentData {
}
