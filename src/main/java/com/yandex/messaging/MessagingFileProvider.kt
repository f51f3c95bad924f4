/*
 * FileProvider subclass adding only a VERSION constant of 0.
 */
package com.yandex.messaging

import androidx.core.content.FileProvider

class MessagingFileProvider : FileProvider() {
    companion object {
        const val VERSION = 0
    }
}
