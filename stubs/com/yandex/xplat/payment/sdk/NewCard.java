// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a payment model.
package com.yandex.xplat.payment.sdk;

public class NewCard {
}
