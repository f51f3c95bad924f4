/*
 * Both modes follow the resumed-flag pattern. invoke runs invokeSuspend on a fresh copy from
 * create; the first entry sets resumed and starts the suspending call, and a resume re-enters with
 * that call's result. Mode 0 then builds the config from that result, while mode 1 just returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.Unit

/**
 * Корутина с двумя режимами работы над хранилищем настроек из [FloatingModeStore].
 * В режиме 0 читает первое значение настроек и собирает из смещений и размеров
 * "плавающего" режима объект [FloatingModeConfig]; в режиме 1 правит хранилище
 * блоком [StoreUpdateBlock].
 *
 * @param owner Экземпляр [FloatingModeStore], содержащий хранилище настроек.
 * @param completion "Продолжение" для возврата результата.
 * @param mode Режим работы.
 */
class FloatingModeConfigLoader(owner: FloatingModeStore, completion: Continuation<Any?>?, mode: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var owner: FloatingModeStore = owner
    val mode: Byte = mode
    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (mode.toInt()) {
            // The lambda argument value is ignored; the copy keeps owner and maps any mode other
            // than 0 to 1.
            0 -> FloatingModeConfigLoader(owner, completion, 0.toByte())
            else -> FloatingModeConfigLoader(owner, completion, 1.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as FloatingModeConfigLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On re-entry after suspension this holds the resumed value, so mode 0 reads the
        // preferences delivered by the resume.
        var current = result
        if (mode.toInt() == 0) {
            p9s.J(current)
            if (!this.resumed) {
                val data = (owner.dataStore as i9d).data
                this.resumed = true
                current = biq0.I(data, this)
                if (current === COROUTINE_SUSPENDED) {
                    return current
                }
            }
            // This is reached on the first run with biq0.I's direct return, or after a resume with
            // the result passed in. The cast throws if it is not a ypw.
            val preferences = current as ypw
            // Each key is cast to a nullable Float or Int, so a stored value of another type
            // throws. Missing keys become -1.0f for the four offsets and 0 for the four deltas.
            // For example, with only the portrait left offset stored as 12.5, the config is 12.5,
            // -1, -1, -1, 0, 0, 0, 0.
            val l1 = PreferenceReader.read(preferences, "floating_mode_portrait_left_offset") as Float?
            val l2 = PreferenceReader.read(preferences, "floating_mode_portrait_top_offset") as Float?
            val l3 = PreferenceReader.read(preferences, "floating_mode_landscape_left_offset") as Float?
            val l4 = PreferenceReader.read(preferences, "floating_mode_landscape_top_offset") as Float?
            val l5 = PreferenceReader.read(preferences, "floating_mode_portrait_width_delta") as Int?
            val l6 = PreferenceReader.read(preferences, "floating_mode_portrait_height_delta") as Int?
            val l7 = PreferenceReader.read(preferences, "floating_mode_landscape_width_delta") as Int?
            val l8 = PreferenceReader.read(preferences, "floating_mode_landscape_height_delta") as Int?

            // Собираем все полученные значения в объект конфигурации
            return FloatingModeConfig(
                l1?.toFloat() ?: -1.0f,
                l2?.toFloat() ?: -1.0f,
                l3?.toFloat() ?: -1.0f,
                l4?.toFloat() ?: -1.0f,
                l5?.toInt() ?: 0,
                l6?.toInt() ?: 0,
                l7?.toInt() ?: 0,
                l8?.toInt() ?: 0
            )
        } else {
            p9s.J(current)
            if (!this.resumed) {
                val dataStore = owner.dataStore as i9d
                val block = StoreUpdateBlock(2, null, 25.toByte())
                this.resumed = true
                if (p9s.k(dataStore, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
    }
}
