package unnamed;

import kotlin.coroutines.Continuation;

import ru.yandex.alice.protos.endpoint.capabilities.quark.file.download.TAliceFileDownloadCapability;

/** Saves the file of a save-file directive, suspending; SaveFileContinuation resumes it. */
public interface AliceFileSaveHandler {
    Object saveFile(TAliceFileDownloadCapability.TSaveFileDirective directive, Continuation continuation);
}
