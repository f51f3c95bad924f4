package com.yandex.auth.browser.api.result

/** What the browser asks Passport for when it starts a sign-in; PassportPropertiesFactory maps it. */
class LoginProperties
