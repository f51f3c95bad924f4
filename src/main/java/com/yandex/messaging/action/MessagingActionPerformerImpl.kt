/*
 * Implements MessagingActionPerformer, holding its collaborators in one PerformerDependencies.
 */
package com.yandex.messaging.action

import unnamed.PerformerDependencies

class MessagingActionPerformerImpl(
    val dependencies: PerformerDependencies,
) : MessagingActionPerformer
