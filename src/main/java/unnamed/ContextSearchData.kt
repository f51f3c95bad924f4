package unnamed

import java.util.UUID

/**
 * Данные для запроса поиска по контексту
 * @property tabTitle — заголовок вкладки
 * @property tabUrl — адрес страницы вкладки
 * @property selectedText — выделенный текст
 * @property trimmedRequest — текст, в дальнейшем будет запрос
 * @property contextLeft — текст слева от выделения
 * @property contextRight — текст справа от выделения
 * @property tabId — идентификатор вкладки
 * @property folderId — идентификатор папки, хранящей вкладку
 */
data class ContextSearchData(
    @JvmField var tabTitle: String,
    @JvmField var tabUrl: String,
    @JvmField var selectedText: String?,
    @JvmField var trimmedRequest: String?,
    @JvmField var contextLeft: String?,
    @JvmField var contextRight: String?,
    @JvmField var tabId: UUID?,
    @JvmField var folderId: UUID?,
)
