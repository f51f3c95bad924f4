/*
 * Sets the decorator's coldStartFinished flag once the task queue finishes; decorator must be
 * assigned before then.
 */
package com.yandex.suggest

import unnamed.TaskQueueListener

internal class ColdStartFinishedListener : TaskQueueListener() {

    lateinit var decorator: ColdStartSessionIdSuggestDecorator

    override fun onFinished() {
        decorator.coldStartFinished = true
    }
}
