package unnamed;

/** Uploads files that Alice is given. It has no member, as none is called. */
public interface AliceFileUploader {
}
