package unnamed

/**
 * One AI feature of the keyboard's assistant (congratulate, paint, emoji, write, improve, fix), as
 * AiFeatureAnalytics takes it.
 */
sealed class AiFeature
