package com.yandex.messaging.action

/**
 * Performs the messaging actions that the host app hands to the messenger.
 */
interface MessagingActionPerformer
