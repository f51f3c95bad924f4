// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): non-fatal issue reports.
package com.vk.push.core.data.repository

interface CrashReporterRepository {
    fun nonFatalReport(throwable: Throwable, issueKey: IssueKey)
}

enum class IssueKey { FILE_DATA_STORE_CORRUPTED, FILE_DATA_STORE_WRITE }
