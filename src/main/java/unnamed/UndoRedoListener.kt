package unnamed

/** Hears the dictation panel's undo/redo button. */
interface UndoRedoListener {
    fun undo()

    fun redo()
}
