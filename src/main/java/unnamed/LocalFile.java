package unnamed;

/**
 * A local file that the iot JS handlers pass around by its link (serial name
 * com.yandex.iot.general.domain.js.handlers.LocalFile, read and written by LocalFileSerializer).
 */
public final class LocalFile {
    public String link;
}
