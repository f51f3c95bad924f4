package com.yandex.auth.browser.impl;

/** The browser's facade of the passport api for Java callers, held by PassportHolder. */
public class PassportApiFacadeJavaImpl {
}
