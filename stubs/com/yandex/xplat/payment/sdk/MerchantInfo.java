// Replaces the maker's payment SDK models (com.yandex.xplat.payment.sdk).
package com.yandex.xplat.payment.sdk;

public class MerchantInfo {
}
