/*
 * Creates capture targets and turns picker or camera results into ImageResultItem lists. Mode 0
 * does the work in place; other modes forward most calls to the resolver held in delegate. In mode
 * 0 the steps are: createTarget makes a MediaStore row or a file in app storage,
 * createCameraIntent points the capture intent at its uri, findExisting polls the candidates until
 * one has content, and toEntry wraps the one found. parseIntent and resolveAll read the results of
 * createPickerIntent. delegate is the state shared across these calls: a LazyHolder that supplies
 * the event reporter, or the forwarding target in mode 1.
 */
package unnamed

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Центральное место для логики работы с аттачами.
 */
class AttachmentResolver(@JvmField val mode: Byte) : AttachmentResolverContract {

    // В режиме 1 сюда кладут резолвер, которому передаются вызовы; иначе — ленивый репортер событий.
    @JvmField
    var delegate: Any? = null

    /**
     * Mode 1 leaves delegate null until an AttachmentResolver is assigned from outside. Every
     * other mode stores a LazyHolder whose content is a lazy value from InstanceProvider and calls
     * AttachmentsModule.ensureInitialized.
     */
    init {
        when (mode) {
            1.toByte() -> Unit
            else -> {
                val holder = LazyHolder(9.toByte(), false)
                // Being lazy, the provider runs only when findExisting first reads the reporter,
                // after a delayed hit.
                holder.content = lazy(InstanceProvider(6.toByte()))
                AttachmentsModule.ensureInitialized()
                delegate = holder
            }
        }
    }

    // --- Экшены ---

    override fun createTarget(context: Context, fileName: String, request: AttachmentRequest): AttachmentInfo? {
        return when (mode) {
            0.toByte() -> {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, request.mimeType())
                    // Files go under subDirectory/packageName inside the collection; for example,
                    // subdirectory Pictures and package a.b give Pictures/a.b.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${request.subDirectory()}/${context.packageName}")
                }

                // insert returns null when no row could be created, and that case falls back to a
                // file in app-specific external storage.
                val uri = context.contentResolver.insert(request.collectionUri(), values)

                if (uri != null) {
                    AttachmentInfo(uri = uri, file = null, name = fileName, request = request)
                } else {
                    fileAttachment(context, fileName, request)
                }
            }

            else -> (delegate as AttachmentResolver).createTarget(context, fileName, request)
        }
    }

    companion object {
        // Паузы перед попытками найти готовый файл
        @JvmField
        val DELAYS_MS = longArrayOf(0L, 20L, 50L)

        // Файл во внешней папке приложения, отдаётся через FileProvider.
        @JvmStatic
        fun fileAttachment(context: Context, fileName: String, request: AttachmentRequest): AttachmentInfo {
            // getExternalFilesDir returns null when shared storage is unavailable; the result then
            // has both uri and file null.
            val file = context.getExternalFilesDir(request.subDirectory())?.let { File(it, fileName) }

            return if (file != null) {
                // The authority is built as packageName plus .FileProvider, so package a.b gives
                // a.b.FileProvider.
                val uri = FileProviderBase.getUriForFile(context, "${context.packageName}.FileProvider", file)
                AttachmentInfo(uri = uri, file = file, name = fileName, request = request)
            } else {
                AttachmentInfo(uri = null, file = null, name = fileName, request = request)
            }
        }
    }

    override fun toEntry(context: Context, dl: AttachmentInfo): ImageResultItem? {
        return when (mode) {
            // The kind is detected from dl.name, not from the uri.
            0.toByte() -> ImageResultItem(dl.uri, AttachmentUtils.detectKind(dl.name))

            else -> (delegate as AttachmentResolver).toEntry(context, dl)
        }
    }

    override fun findExisting(context: Context, list: List<AttachmentInfo>): AttachmentInfo? {
        return when (mode) {
            0.toByte() -> {
                var attempts = 0

                val attachmentInfo: AttachmentInfo? = if (list.isEmpty()) {
                    null
                } else {
                    var result: AttachmentInfo? = null
                    for (delay in DELAYS_MS) {
                        // The first pass runs at once, and later passes sleep 20 ms and then 50 ms
                        // on the calling thread. A full miss therefore costs about 70 ms and ends
                        // with result null; an empty list returns null without sleeping.
                        if (attempts++ > 0 && delay > 0) Thread.sleep(delay)

                        result = list.firstOrNull { isAttachmentReady(context, it) }
                        if (result != null) {
                            // attempts above 1 means a sleep was needed. A hit on the third pass
                            // has attempts 3 and reports a retry count of 2.
                            if (attempts > 1) {
                                // The cast relies on delegate being the LazyHolder, which init
                                // sets up for mode 0.
                                val reporter = ((delegate as LazyHolder).content as Lazy<*>).value as EventReporter
                                reporter.reportEvent(
                                    "attachment resolve session with delay",
                                    buildMap { put("retry count", attempts - 1) }
                                )
                            }
                            return result
                        }
                    }
                    result
                }

                attachmentInfo
            }

            else -> (delegate as AttachmentResolver).findExisting(context, list)
        }
    }

    override fun parseIntent(context: Context, intent: Intent): ImageResultItem? {
        return when (mode) {
            0.toByte() -> {
                val uri = intent.data
                // Only intent.data is read here; clipData items are handled only by resolveAll.
                if (uri != null && AttachmentUtils.isAccessible(context, uri)) {
                    val file = AttachmentUtils.resolveFile(context, uri)
                    val kind = AttachmentUtils.detectKind(file)
                    ImageResultItem(uri, kind)
                } else {
                    null
                }
            }

            else -> (delegate as AttachmentResolver).parseIntent(context, intent)
        }
    }

    override fun resolveAll(context: Context, intent: Intent?, transform: (Uri) -> Uri): List<ImageResultItem> {
        return when (mode) {
            0.toByte() -> {
                if (intent == null) return emptyList()

                // Ручной парсинг Intent, чтобы вырезать дубликаты и проверить права
                val uris = buildSet {
                    // The set keeps insertion order and drops repeats, so data comes first, and a
                    // uri found in both data and clipData appears once.
                    intent.data?.let { add(it) }
                    intent.clipData?.let { clip ->
                        for (i in 0 until clip.itemCount) {
                            clip.getItemAt(i).uri?.let { add(it) }
                        }
                    }
                }

                if (uris.isEmpty()) return emptyList()

                val uniqueUris = uris.filter { AttachmentUtils.isAccessible(context, it) }
                // transform runs after the access check, so the check sees the uris exactly as
                // received.
                val final = uniqueUris.map(transform)

                // runCatching swallows a failed grant. forEach stops at that uri, but every uri in
                // final is still returned.
                runCatching {
                    val resolver = context.contentResolver
                    final.forEach { resolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                }

                return final.map { uri ->
                    ImageResultItem(uri, AttachmentUtils.detectKind(AttachmentUtils.resolveFile(context, uri)))
                }
            }

            else -> (delegate as AttachmentResolver).resolveAll(context, intent, transform)
        }
    }

    // --- Интенты ---

    override fun createPickerIntent(mimeTypes: ArrayList<String>, multiple: Boolean): Intent {
        return when (mode) {
            0.toByte() -> {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    when (mimeTypes.size) {
                        0 -> type = "*/*"
                        1 -> type = mimeTypes.S()
                        else -> {
                            type = "*/*"
                            val filtered = mimeTypes.filter { it != "*/*" }
                            if (filtered.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, filtered.toTypedArray())
                        }
                    }

                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                }
            }

            else -> {
                // Outside mode 0, the photo picker is used when canUsePhotoPicker accepts the
                // types; otherwise the delegate builds the intent.
                if (AttachmentUtils.canUsePhotoPicker(mimeTypes)) {
                    Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                        AttachmentUtils.attachClipData(this, mimeTypes)
                        if (multiple) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit())
                    }
                } else {
                    (delegate as AttachmentResolver).createPickerIntent(mimeTypes, multiple)
                }
            }
        }
    }

    override fun createCameraIntent(context: Context, dl: AttachmentInfo): Intent {
        return when (mode) {
            0.toByte() -> {
                val action = dl.request.intentAction()
                val intent = Intent(action).apply {
                    // Putting the uri in clipData as well as EXTRA_OUTPUT lets the grant flags
                    // below reach the app that writes the output. With a null uri, neither is set.
                    dl.uri?.let { uri ->
                        putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        clipData = ClipData.newRawUri("Camera", uri)
                    }
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Without camera permission, the intent and the CAMERA permission go to
                // PermissionProxyIntents.withPermissions, and its result is returned instead.
                if (!AttachmentUtils.hasCameraPermission(context)) {
                    PermissionProxyIntents.withPermissions(context, intent, arrayOf("android.permission.CAMERA"))
                } else {
                    intent
                }
            }

            else -> (delegate as AttachmentResolver).createCameraIntent(context, dl)
        }
    }

    // Файл считается готовым, если он не пустой; uri без файла проверяется на наличие содержимого.
    private fun isAttachmentReady(context: Context, dl: AttachmentInfo): Boolean {
        // A known file decides alone and must exist with nonzero length. Only when there is no
        // file is the uri's content checked, and with neither the result is false.
        dl.file?.let { return it.exists() && it.length() > 0 }
        return dl.uri?.let { AttachmentUtils.hasContent(context, it) } ?: false
    }
}
