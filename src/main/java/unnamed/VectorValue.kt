package unnamed

/** A value of an animation as a vector of floats (AnimationStateHolder keeps its velocity as one). */
abstract class VectorValue
