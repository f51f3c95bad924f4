/*
 * Plain holder of shared transform state. The cached transform and both scale values are volatile,
 * so a write on one thread is visible to readers on another.
 */
package unnamed;

public final class TransformState {

    public volatile TransformSnapshot cachedTransform;

    public volatile float cachedScale;

    public Coefficients scaleHolder;

    public TransformSource source;

    public TextInputController textInput;

    public DocScannerResultPresenter presenter;

    public OffsetProvider offsets;

    public ConfigHolder29 config;

    public BrowserFeatureHub featureHub;

    public volatile float scale;

    public float[] matrix;

    public float[] inverseMatrix;

    public float[] temp;
}
