package com.yandex.payment.sdk.core.data;

/**
 * The payment data type that the payment screens hold in a field; NewCard is the method of paying with a card
 * that is entered anew.
 */
public class PaymentMethod {

    public static final class NewCard extends PaymentMethod {
        public static final NewCard a = new NewCard();
    }
}
