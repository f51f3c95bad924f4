package com.yandex.auth.browser.api.result

/** What the browser asks Passport for when it starts a turbo app authorization; PassportPropertiesFactory maps it. */
class TurboAppAuthProperties
