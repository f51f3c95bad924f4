/*
 * A result contract that opens the system chooser to share a Uri as a text/plain stream and
 * returns true only when the result is RESULT_OK.
 */
package com.yandex.auth.authenticator.library.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.auth.authenticator.library.R

internal class ShareFileContract : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri) =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, input)
            // Without this flag, the app picked in the chooser could not read the Uri passed in
            // EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let { shareIntent ->
            Intent.createChooser(shareIntent, context.getString(R.string.yandex_key_file_chooser_tittle))
        }

    /**
     * A cancelled chooser or any other result code gives false, and the returned intent is
     * ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
