/*
 * Holds a fixed pair of Passport client credential strings for each environment; production,
 * testing and team each build their own Credentials.
 */
package com.yandex.auth.authenticator.library.passport

import com.yandex.passport.api.PassportCredentials
import com.yandex.passport.internal.credentials.Credentials

object PassportSettings {
    val production: PassportCredentials = Credentials(
        "20vnHdeWvs7XXsG/hy+JrKvNVSBEyxh5EtIDzMNUEqUwk/p0pPKh4yGTHEua2izj",
        "jBG1GYOW5MmHDZHuhyzap+A4jcD4+1J37zAh1ARNqk/iTFT3v9WB54oKK/JT5HtW"
    )

    /**
     * rc refers to the same instance as production, so a change to the production strings also
     * changes rc.
     */
    val rc: PassportCredentials = production

    val testing: PassportCredentials = Credentials(
        "0ByxT9SV4JvWDZTrhy7Y/EdriohK9aQDzfWe8HnqHw9qIbPzKpelqnAIrLWggyh2",
        "3U+3EYKSssmBXJXuhyjepxbHxV4lc+U7n1tJh6HUhOhltTEj86UfANfXLfdyDdtY"
    )

    val team: PassportCredentials = Credentials(
        "0EvjTNDBsJqGXsbuhyXa+Cdh/Pcsz70yVJL7fCyF82BzWesTRvlqPwqE4sxrjPYd",
        "jB22TNiVv5iHUcG/h36MrGhbdIESBBAhbKy6FaZumodjgHYewAsJpGISvEF/tXiu"
    )
}
