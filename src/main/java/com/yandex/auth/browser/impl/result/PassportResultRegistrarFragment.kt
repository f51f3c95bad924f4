package com.yandex.auth.browser.impl.result

import androidx.fragment.app.Fragment
import com.yandex.auth.browser.api.result.PassportResultLauncher
import unnamed.LazyLaunchers

/**
 * A fragment without a view that registers the launchers of lazyLaunchers with itself as the
 * result caller. It registers them on creation, which a fragment allows before it is attached.
 */
internal class PassportResultRegistrarFragment(lazyLaunchers: LazyLaunchers) : Fragment() {

    val launchers: Map<Int, PassportResultLauncher<*>> =
        lazyLaunchers.registrars.associate { it.index to it.registrar.register(this) }
}
