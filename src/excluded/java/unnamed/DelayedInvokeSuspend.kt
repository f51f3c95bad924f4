package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Переключается на диспетчер [owner] и выполняет там обновление с [enabled];
 * [variant] выбирает, какое из двух обновлений запустить.
 */
fun delayedInvoke(owner: SetUps, enabled: Boolean, variant: Byte): suspend CoroutineScope.() -> Unit = {
    withContext(owner.dispatcher, Continue(enabled, null, if (variant == 0.toByte()) 17.toByte() else 18.toByte()))
}
