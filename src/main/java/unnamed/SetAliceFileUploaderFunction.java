/*
 * Kotlin function reference to AliceFileUploaderOwner.setAliceFileUploader, shared through
 * INSTANCE; invoking it with an owner and an uploader calls that setter and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetAliceFileUploaderFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
	public static final SetAliceFileUploaderFunction INSTANCE;

	public SetAliceFileUploaderFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	static {
		// Arity 2 counts the receiver plus the uploader argument.
		INSTANCE = new SetAliceFileUploaderFunction(2,
				AliceFileUploaderOwner.class,
				"setAliceFileUploader",
				"setAliceFileUploader(Lcom/yandex/quark/alice/file/AliceFileUploader;)V",
				0);
	}

	@Override
	public final Object invoke(Object owner, Object uploader) {
		((AliceFileUploaderOwner) owner).setAliceFileUploader((AliceFileUploader) uploader);
		return Unit.INSTANCE;
	}
}
