package unnamed

/**
 * Результат: Успех
 * @property result Данные результата (может быть null)
 */
data class SuccessWrapper(@JvmField var result: Any? = null) : ResultSuccess {
    /**
     * The text is labelled "Success", not with the class name.
     */
    override fun toString(): String = "Success(result=$result)"
}
