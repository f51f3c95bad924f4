package unnamed

/**
 * One AI feature of the keyboard's assistant (congratulate, paint, emoji, write, improve, fix), as
 * AiFeatureAnalytics takes it. The name ResetEvent has other shapes elsewhere, hence the 2.
 */
sealed class ResetEvent2
