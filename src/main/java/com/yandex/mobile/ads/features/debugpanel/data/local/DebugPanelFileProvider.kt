package com.yandex.mobile.ads.features.debugpanel.data.local

import androidx.core.content.FileProvider

/**
 * Declares no members; all behavior comes from FileProvider.
 */
class DebugPanelFileProvider : FileProvider(0)
