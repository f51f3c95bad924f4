package unnamed

/** What the dictation panel's undo/redo button offers: nothing (hidden), undo, or redo. */
enum class UndoRedoState {
    NONE,
    UNDO,
    REDO,
}
