/*
 * Adapts an activity result callback to one of two picker handlers, chosen by kind: 0 and 1 go to
 * the homework image handler, and every other kind goes to the general image handler. Each result
 * is cast to AttachPickerResult, so any other result type throws. equals and hashCode work through
 * getFunctionDelegate. Two callbacks therefore count as equal when their method references to the
 * handler match, even if they are separate instances.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback

class ImagePickerResultCallback(
    @JvmField val handler: AliceAttachmentUriHandler,
    @JvmField val kind: Byte,
) : ActivityResultCallback<Any?>, FunctionDelegateProvider {

    /**
     * Kinds 0 and 1 behave the same, as do kind 2 and the fallback branch. Only the handler method
     * differs between the two groups.
     */
    override fun onActivityResult(result: Any?) {
        when (kind.toInt()) {
            0 -> {
                handler.handleHomeworkImagePickerResult(result as AttachPickerResult)
            }

            1 -> {
                handler.handleHomeworkImagePickerResult(result as AttachPickerResult)
            }

            2 -> {
                handler.handleImagePickerResult(result as AttachPickerResult)
            }

            else -> {
                handler.handleImagePickerResult(result as AttachPickerResult)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an ActivityResultCallback and a FunctionDelegateProvider.
        // If either check fails, the result is false in every branch.
        val shouldHandle = other as? ActivityResultCallback<*>
        val functionDelegateProvider = other as? FunctionDelegateProvider
        when (kind.toInt()) {
            0 -> {
                // Equality depends on the equals of the two delegate objects, not on identity.
                // getFunctionDelegate builds a new object on each call.
                return if (shouldHandle != null && functionDelegateProvider != null) getFunctionDelegate() == functionDelegateProvider.getFunctionDelegate() else false
            }

            1 -> {
                return if (shouldHandle != null && functionDelegateProvider != null) getFunctionDelegate() == functionDelegateProvider.getFunctionDelegate() else false
            }

            2 -> {
                return if (shouldHandle != null && functionDelegateProvider != null) getFunctionDelegate() == functionDelegateProvider.getFunctionDelegate() else false
            }

            else -> {
                return if (shouldHandle != null && functionDelegateProvider != null) getFunctionDelegate() == functionDelegateProvider.getFunctionDelegate() else false
            }
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal callbacks always produce the same
     * hash.
     */
    override fun hashCode(): Int = when (kind.toInt()) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        2 -> getFunctionDelegate().hashCode()
        else -> {
            getFunctionDelegate().hashCode()
        }
    }

    /**
     * Builds a reference bound to handler that names the target method for this kind. Kinds 0 and
     * 1 name the homework method, and all other kinds name the general image method.
     */
    override fun getFunctionDelegate(): CallableHandle =
        when (kind.toInt()) {
            0 -> FunctionReferenceBase(
                1,
                handler,
                AliceAttachmentUriHandler::class.java,
                "handleHomeworkImagePickerResult",
                "handleHomeworkImagePickerResult(Lcom/yandex/browser/lib/attachments/api/AttachPickerResult;)V",
                0,
            )

            1 -> FunctionReferenceBase(
                1,
                handler,
                AliceAttachmentUriHandler::class.java,
                "handleHomeworkImagePickerResult",
                "handleHomeworkImagePickerResult(Lcom/yandex/browser/lib/attachments/api/AttachPickerResult;)V",
                0,
            )

            2 -> FunctionReferenceBase(
                1,
                handler,
                AliceAttachmentUriHandler::class.java,
                "handleImagePickerResult",
                "handleImagePickerResult(Lcom/yandex/browser/lib/attachments/api/AttachPickerResult;)V",
                0,
            )

            else -> FunctionReferenceBase(
                1,
                handler,
                AliceAttachmentUriHandler::class.java,
                "handleImagePickerResult",
                "handleImagePickerResult(Lcom/yandex/browser/lib/attachments/api/AttachPickerResult;)V",
                0,
            )
        }
}
