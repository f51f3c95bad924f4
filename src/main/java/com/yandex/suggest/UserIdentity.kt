package com.yandex.suggest

/**
 * Who the suggest requests are made for.
 */
class UserIdentity
