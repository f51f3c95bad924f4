package unnamed

/**
 * The callbacks that a pager tells about each touch going down and coming up, in the order they
 * were added.
 */
class TouchCallbackList : ArrayList<TouchCallbackList.Callback>() {
    interface Callback {
        fun onTouchDown()

        fun onTouchUp()
    }
}
