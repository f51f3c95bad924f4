package com.yandex.suggest.omniurl;

/** The address that an omnibox URL suggest carries; its callers call no member of it. */
public final class OmniUrl {
}
