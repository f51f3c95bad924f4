package unnamed;

/**
 * The type that QrDetected names: QrDetected holds one. It has no member, as none is called so far.
 */
public class QrDataModel {
}
