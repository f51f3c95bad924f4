package unnamed

class StyleChangedEvent: StyleEvent {

    var style: StyleValue? = null

    override fun equals(other: Any?): Boolean {
        if (other !is StyleChangedEvent) return false
        if (this.style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        // A null style hashes to 0, as equals treats two null styles as equal.
        return style?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StyleChanged(style=$style)"
    }
}
