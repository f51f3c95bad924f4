package unnamed

/**
 * The result of GET custom-wave/animations.
 */
class CustomWaveParamsDto
