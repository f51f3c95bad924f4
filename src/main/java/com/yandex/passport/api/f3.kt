package com.yandex.passport.api

/** The uid of the account that a track payload is asked for. */
interface f3
