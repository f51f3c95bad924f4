package unnamed;

/** The command that sets the text setting of the QR scanner. */
public final class ChangeTextSetting implements CameraCommand {
    public String text;
}
