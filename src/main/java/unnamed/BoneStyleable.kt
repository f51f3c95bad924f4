package unnamed

/**
 * The attributes that an AnimatedBoneView reads from its layout: boneCornerRadius at index 0,
 * boneShimmerColor at index 1.
 */
object BoneStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.AnimatedBoneView
}
