package unnamed

/**
 * Результат: Ошибка
 * @property message Сообщение об ошибке
 */
data class ErrorResult(@JvmField val message: String) : ResultError {
    /**
     * The text is labelled "Error", not with the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
