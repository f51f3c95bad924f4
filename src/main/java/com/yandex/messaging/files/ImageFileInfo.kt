package com.yandex.messaging.files

/**
 * An image file that the user picked, such as a chat avatar.
 */
class ImageFileInfo
