package com.yandex.passport.data.exceptions

/**
 * The backend asks the user to solve a captcha before it goes on.
 */
class CaptchaRequiredException : FailedResponseException("captcha.required")
