package com.yandex.auth.authenticator.models

/** A service that the authenticator keeps in its services file. No caller reads a field of it, so it holds none. */
class Service
