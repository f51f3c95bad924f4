package com.yandex.mobile.ads.features.debugpanel.data.local

import unnamed.FileProviderBase

/**
 * Declares no members; all behavior comes from FileProviderBase.
 */
class DebugPanelFileProvider : FileProviderBase(0)
