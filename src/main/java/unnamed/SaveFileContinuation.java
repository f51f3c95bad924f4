/*
 * Keeps suspended state for AliceFileSaveHandler.saveFile; its fields carry the directive, file
 * name, MIME type and downloader between suspension points. invokeSuspend stores the result, sets
 * the top bit of label and re-enters saveFile with this frame.
 */
package unnamed;

import ru.yandex.alice.protos.endpoint.capabilities.quark.file.download.TAliceFileDownloadCapability;

public final class SaveFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String fileName;
    public int label;
    public Object result;
    public FileDownloader downloader;
    public String mimeType;
    public TAliceFileDownloadCapability.TSaveFileDirective directive;
    public final AliceFileSaveHandler owner;

    public SaveFileContinuation(AliceFileSaveHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 1 << 31;
        return owner.saveFile(null, this);
    }
}
