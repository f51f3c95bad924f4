package unnamed

/**
 * A state of a document viewer (IdleState): the epoch it belongs to and the last document shown.
 * (BaseState, a memberless base of other states, is another class of the same name.)
 */
abstract class BaseState2 {
    abstract val epoch: Epoch?

    abstract val lastDocument: PdfDocument2?
}
