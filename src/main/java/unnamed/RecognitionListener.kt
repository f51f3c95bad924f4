package unnamed

/** Hears the speech recognition button: the user paused (exit) or resumed the recognition. */
interface RecognitionListener {
    fun onExit()

    fun onResume()
}
