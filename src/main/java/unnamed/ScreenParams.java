package unnamed;

/**
 * Screen parameters that ScreenUpdateListener receives; no member of it is called yet.
 */
public class ScreenParams {
}
