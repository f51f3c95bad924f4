package com.yandex.fintechsdk.flows.applink.payment.internal.activity.args;

/**
 * The arguments that start the payment form; no member of them is read yet.
 */
public class IntentArgs {
}
