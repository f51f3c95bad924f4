package com.yandex.passport.data.exceptions

import java.io.IOException

/**
 * The backend answered, but with a failure; the message is its error code or status.
 */
open class FailedResponseException(message: String) : IOException(message)
