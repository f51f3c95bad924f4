/*
 * Handles deep links whose authority is homework, image or file by opening an attachment picker,
 * and sends a picked image into a chat through OpenUrlSender. The constructor registers five
 * PendingCallback registrars: image camera, image gallery, homework camera, homework gallery and
 * file. provideLazyActivityResultRegistrars hands the same five out so the host can wire them up.
 * handleUri turns registrars into launchers through resultHost, then either shows a two-button
 * dialog or launches a file chooser at once. sendHomeworkImage and sendAskImage each pick a
 * localized prompt and end in openChat, which closes the tracked dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.android.common.logger.Log;
import com.yandex.browser.YandexBrowserMainActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AliceAttachmentUriHandler implements SchemeUriHandler, ActivityResultRegistrarProvider {
    public final Activity activity;
    public final DialogFactory2 dialogFactory;
    /**
     * The dialog currently shown, or null; every path in handleUri that opens a picker dismisses
     * the previous dialog first.
     */
    public AttachmentDialog dialog;
    public final PendingCallback fileRegistrar;
    public final PendingCallback homeworkCameraRegistrar;
    public final PendingCallback homeworkGalleryRegistrar;
    public final PendingCallback imageCameraRegistrar;
    public final PendingCallback imageGalleryRegistrar;
    public final SharedStateHolder launcherHost;
    public final SharedStateHolder resultHost;
    /**
     * Supplies the OpenUrlSender; get() is called at each send rather than once in the
     * constructor.
     */
    public final ConfigRef senderProvider;

    public AliceAttachmentUriHandler(YandexBrowserMainActivity yandexBrowserMainActivity, DialogFactory2 dialogFactory2, RegistrarFactory registrarFactory, SharedStateHolder sharedStateHolder, SharedStateHolder sharedStateHolder2, ConfigRef configRef, EventTypeHolder eventTypeHolder) {
        this.activity = yandexBrowserMainActivity;
        this.dialogFactory = dialogFactory2;
        this.launcherHost = sharedStateHolder;
        this.resultHost = sharedStateHolder2;
        this.senderProvider = configRef;
        // Each registrar gets its own RegistrarCallback, and its owner is set back to this handler
        // before registration. The kind byte, 0 to 4, follows the order of the fields assigned
        // below.
        RegistrarCallback registrarCallback = new RegistrarCallback((byte) 0);
        registrarCallback.owner = this;
        Logger8.trace();
        this.imageCameraRegistrar = registrarFactory.register(registrarCallback);
        RegistrarCallback registrarCallback2 = new RegistrarCallback((byte) 1);
        registrarCallback2.owner = this;
        Logger8.trace();
        this.imageGalleryRegistrar = registrarFactory.register(registrarCallback2);
        RegistrarCallback registrarCallback3 = new RegistrarCallback((byte) 2);
        registrarCallback3.owner = this;
        Logger8.trace();
        this.homeworkCameraRegistrar = registrarFactory.register(registrarCallback3);
        RegistrarCallback registrarCallback4 = new RegistrarCallback((byte) 3);
        registrarCallback4.owner = this;
        Logger8.trace();
        this.homeworkGalleryRegistrar = registrarFactory.register(registrarCallback4);
        RegistrarCallback registrarCallback5 = new RegistrarCallback((byte) 4);
        registrarCallback5.owner = this;
        Logger8.trace();
        this.fileRegistrar = registrarFactory.register(registrarCallback5);
    }

    @Override
    public final String[] getSchemes() {
        return AppUtils3.aliceTargets;
    }

    /**
     * The prompt comes from the flag's _ru key when the activity's language is in
     * SupportedLocales.ruLocales, and from the _en key otherwise. It stays null when StringsKt.a0
     * returns true for the value. Whether text goes with the image comes from
     * homework_send_text_for_image, which defaults to false.
     */
    public final void sendHomeworkImage(ImageAction imageAction) {
        String language = LocaleUtils2.getLanguage(this.activity);
        boolean contains = SupportedLocales.ruLocales.contains(language);
        String prompt = null;
        FeatureFlag flag = SendToAliceFlags.SEND_TO_ALICE_DEEPLINK;
        String value;
        if (contains) {
            value = AppUtils2.getString(flag, "homework_send_image_prompt_ru", "");
            if (!StringsKt.a0(value)) {
                prompt = value;
            }
        } else {
            value = AppUtils2.getString(flag, "homework_send_image_prompt_en", "");
            if (!StringsKt.a0(value)) {
                prompt = value;
            }
        }
        openChat(imageAction, prompt, AppUtils2.getBooleanWithDefault(flag, "homework_send_text_for_image", false), "explain_solution_ntp");
    }

    /**
     * Works like sendHomeworkImage but reads the send_image_prompt_* and send_text_for_image keys
     * and tags the open with ask_image_ntp.
     */
    public final void sendAskImage(ImageAction imageAction) {
        String language = LocaleUtils2.getLanguage(this.activity);
        boolean contains = SupportedLocales.ruLocales.contains(language);
        String prompt = null;
        FeatureFlag flag = SendToAliceFlags.SEND_TO_ALICE_DEEPLINK;
        String value;
        if (contains) {
            value = AppUtils2.getString(flag, "send_image_prompt_ru", "");
            if (!StringsKt.a0(value)) {
                prompt = value;
            }
        } else {
            value = AppUtils2.getString(flag, "send_image_prompt_en", "");
            if (!StringsKt.a0(value)) {
                prompt = value;
            }
        }
        openChat(imageAction, prompt, AppUtils2.getBooleanWithDefault(flag, "send_text_for_image", false), "ask_image_ntp");
    }

    /**
     * str is the prompt, z says whether text goes with the image, and str2 is the source tag
     * placed in OpenUrlParams. Only the first item of a success result is sent; an empty item list
     * or a null uri sends nothing but still closes the dialog. Cancel and dismiss results also
     * close it. Any other action is reported as unexpected and returns early, before the dialog is
     * dismissed.
     */
    public final void openChat(ImageAction imageAction, String str, boolean z, String str2) {
        Uri a;
        if (imageAction instanceof ImageResultSuccess) {
            ImageResultItem imageResultItem = (ImageResultItem) CollectionsKt.firstOrNull(((ImageResultSuccess) imageAction).getItems());
            if (imageResultItem == null) {
                a = null;
            } else {
                a = imageResultItem.getUri();
            }
            if (a != null) {
                OpenUrlSender.send((OpenUrlSender) this.senderProvider.get(), a, str, z, false, new OpenUrlParams("open_url.morda", "open_url.morda", str2, null, null, 56), 32);
            }
        } else if (imageAction.equals(CancelledResult.INSTANCE) || imageAction.equals(DismissedResult.INSTANCE)) {
            if (Log.isEnabled()) {
                imageAction.toString();
            }
        } else {
            ErrorReporter3.reportUnexpected();
            return;
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final List provideLazyActivityResultRegistrars() {
        PendingCallback[] pendingCallbackArr = new PendingCallback[5];
        PendingCallback pendingCallback = this.imageCameraRegistrar;
        PendingCallback pendingCallback2 = this.imageGalleryRegistrar;
        PendingCallback pendingCallback3 = this.homeworkCameraRegistrar;
        PendingCallback pendingCallback4 = this.homeworkGalleryRegistrar;
        PendingCallback pendingCallback5 = this.fileRegistrar;
        pendingCallbackArr[0] = pendingCallback;
        pendingCallbackArr[1] = pendingCallback2;
        pendingCallbackArr[2] = pendingCallback3;
        pendingCallbackArr[3] = pendingCallback4;
        pendingCallbackArr[4] = pendingCallback5;
        return kotlin.collections.CollectionsKt.listOf(pendingCallbackArr);
    }

    @Override
    public final UriResult handleUri(Uri uri, Bundle bundle) {
        String authority = uri.getAuthority();
        if (authority != null) {
            // The authority is matched by hash code first and then by equals, so another string
            // with the same hash falls to NOT_HANDLED; a null authority is NOT_HANDLED too.
            switch (authority.hashCode()) {
                case -485149584:
                    if (authority.equals("homework")) {
                        AliceHomeworkType aliceHomeworkType = AliceIntent.ALICE_HOMEWORK;
                        Dialog dialog2 = this.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        (this.dialog = ButtonGroup.createDialog(this.dialogFactory, this.resultHost.registerForResult(this.homeworkCameraRegistrar), this.resultHost.registerForResult(this.homeworkGalleryRegistrar), aliceHomeworkType)).show();
                        return UriResult.HANDLED;
                    }
                    return UriResult.NOT_HANDLED;
                case 3143036:
                    if (authority.equals("file")) {
                        // No dialog is shown for files: any open one is dismissed and the chooser
                        // is launched directly.
                        Dialog dialog3 = this.dialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        try {
                            this.resultHost.registerForResult(this.fileRegistrar).launch(new FileChooserIntent(StringsKt.m0(AppUtils2.getString(SendToAliceFlags.SEND_TO_ALICE_DEEPLINK, "mime_types", "*/*"), new String[]{","}, false, 0, 6)));
                        } catch (ActivityNotFoundException e) {
                            // When no activity takes the chooser intent, a chat is still opened
                            // with no uri under the ask_document_ntp tag. A report then records
                            // whether GET_CONTENT and OPEN_DOCUMENT pickers resolve for PDFs. The
                            // link counts as HANDLED either way.
                            OpenUrlSender.send((OpenUrlSender) this.senderProvider.get(), null, null, false, false, new OpenUrlParams("open_url.morda", "open_url.morda", "ask_document_ntp", null, null, 56), 33);
                            boolean getContentAvailable = isActivityAvailable("android.intent.action.GET_CONTENT");
                            boolean openDocumentAvailable = isActivityAvailable("android.intent.action.OPEN_DOCUMENT");
                            LoggerFactory.get("main").report("alice file picker not found", MapUtils.mapOf(new Pair("is_get_content_picker_available", Boolean.valueOf(getContentAvailable)), new Pair("is_open_document_picker_available", Boolean.valueOf(openDocumentAvailable))));
                        }
                        return UriResult.HANDLED;
                    }
                    return UriResult.NOT_HANDLED;
                case 100313435:
                    if (authority.equals("image")) {
                        AliceImageType aliceImageType = AliceIntent.ALICE_ASK_IMAGE;
                        Dialog dialog4 = this.dialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                        (this.dialog = ButtonGroup.createDialog(this.dialogFactory, this.resultHost.registerForResult(this.imageCameraRegistrar), this.resultHost.registerForResult(this.imageGalleryRegistrar), aliceImageType)).show();
                        return UriResult.HANDLED;
                    }
                    return UriResult.NOT_HANDLED;
            }
        }
        return UriResult.NOT_HANDLED;
    }

    /**
     * Builds a PDF-typed intent for the given action and adds the OPENABLE category only for
     * OPEN_DOCUMENT. It returns true when the package manager resolves an activity for that
     * intent. For example, GET_CONTENT is checked as a plain PDF intent with no category.
     */
    public final boolean isActivityAvailable(String str) {
        Intent intent = new Intent(str);
        intent.setType("application/pdf");
        if (str.equals("android.intent.action.OPEN_DOCUMENT")) {
            intent.addCategory("android.intent.category.OPENABLE");
        }
        if (this.activity.getPackageManager().resolveActivity(intent, 65536) != null) {
            return true;
        }
        return false;
    }
}
