package unnamed

/** What the smart camera shows or searches: ImageWrapper is the image form. */
interface SmartCameraContent
