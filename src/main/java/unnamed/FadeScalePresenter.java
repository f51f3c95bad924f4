package unnamed;

/** A presenter that fades and scales its view in and out, through AlphaScaleUpdateListener. */
public class FadeScalePresenter extends AnimatedPresenter {
}
