package unnamed;

/** Holds the AliceFileUploader that SetAliceFileUploaderFunction hands it. */
public interface AliceFileUploaderOwner {
    void setAliceFileUploader(AliceFileUploader uploader);
}
