package com.yandex.auth.authenticator.models

/** A pending authorization request that the authenticator keeps in its requests file. No caller reads a field of it, so it holds none. */
class AuthorizationRequest
