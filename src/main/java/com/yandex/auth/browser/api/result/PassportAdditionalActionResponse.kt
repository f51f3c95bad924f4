package com.yandex.auth.browser.api.result

/** Passport's answer that asks for a further step after a sign-in, as Passport gives it. */
class PassportAdditionalActionResponse(val response: Any)
