/*
 * Turns a service name into a one-letter label: its first letter upper-cased, or "?" if it has no
 * letter; "2fa app" gives "F".
 */
package com.yandex.auth.authenticator.ui.transformers

import java.util.Locale

internal object AccountServiceNameToLabelTransformer : Transformer<String, String> {
    override fun transform(input: String): String {
        return input.firstOrNull { it.isLetter() }
            ?.toString()
            ?.uppercase(Locale.ROOT)
            ?: "?"
    }
}
