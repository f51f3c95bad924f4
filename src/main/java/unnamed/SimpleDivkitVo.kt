/*
 * A value paired with an optional action handler, with equality and hashing written out over both
 * fields, where a null handler hashes as 0.
 */
package unnamed

data class SimpleDivkitVo(
    public val vo: VoValue,
    public val actionHandler: ActionHandler?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val that = other as SimpleDivkitVo
        return this.vo == that.vo && this.actionHandler == that.actionHandler
    }

    override fun hashCode(): Int {
        val hash = this.vo.hashCode()
        return hash * 31 + (this.actionHandler?.hashCode() ?: 0)
    }
}
