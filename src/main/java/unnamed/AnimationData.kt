package unnamed

/**
 * The type of DivActions.animation. It has no member, as none is called so far.
 */
class AnimationData
