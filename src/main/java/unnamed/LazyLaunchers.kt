package unnamed

import com.yandex.auth.browser.api.result.LazyPassportResultRegistrar

/**
 * The registrars whose launchers a registrar fragment registers.
 */
class LazyLaunchers(val registrars: List<LazyPassportResultRegistrar<*>>)
