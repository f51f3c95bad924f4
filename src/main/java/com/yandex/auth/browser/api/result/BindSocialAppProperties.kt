package com.yandex.auth.browser.api.result

/** What the browser asks Passport for when it starts a social app binding; PassportPropertiesFactory maps it. */
class BindSocialAppProperties
