/*
 * Carries the arguments of one file-attach request and, when its callback's onCancel runs, turns
 * them into a dispatched link request; onStart, onStop and onResult do nothing. onCancel builds a
 * target Uri through the owner's uriBuilder. It may add a client-directive JSON payload and
 * image-search query parameters, then hands a LinkRequest plus a RequestMeta to the owner's
 * dispatcherHolder. It finishes by unregistering the owner's lastTask from the owner's dispatcher,
 * so each call both reads and changes the owner's state.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public final class AttachFileRequest implements TaskCallback2 {
   public final OpenUrlSender owner;
   public final Uri uri;
   public final String userText;
   public final boolean withPrompt;
   public final boolean sendDirective;
   public final SourceTag source;
   public final ControllerHolder2 tracker;

   public AttachFileRequest(OpenUrlSender owner, Uri uri, String userText, boolean withPrompt, boolean sendDirective, SourceTag source, ControllerHolder2 tracker) {
      this.owner = owner;
      this.uri = uri;
      this.userText = userText;
      this.withPrompt = withPrompt;
      this.sendDirective = sendDirective;
      this.source = source;
      this.tracker = tracker;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onCancel() {
      UriBuilder uriBuilder = this.owner.uriBuilder;
      String text = this.userText;
      boolean sendDirective = this.sendDirective;
      // The prompt text goes into the Uri only when sendDirective is false; the full text still
      // reaches RequestMeta.userText either way.
      String promptText = null;
      if (!sendDirective) {
         promptText = text;
      }

      Uri fileUri = this.uri;
      String directives = null;
      // Without a file Uri no directive payload is built and null is passed on; with one,
      // sendDirective picks which directive name is placed in the JSON array.
      if (fileUri != null) {
         Object[] args = new Object[1];
         Object directive = "attach_file";
         if (sendDirective) {
            directive = "attach_file_with_prompt_and_send_directive";
         }

         args[0] = directive;
         directives = String.format("[{\"name\":\"expect_client_directives\",\"payload\":{\"client_directives\":[\"%s\"]}}]", Arrays.copyOf(args, 1));
      }

      SourceTag source = this.source;
      Uri target = UriBuilder.build(uriBuilder, source, null, directives, this.tracker, promptText, this.withPrompt, null, false, null, 1986);
      if (source instanceof ImageSourceTag) {
         Settings2 settings = SettingsSource.settings;
         ImageSourceTag imageSource = (ImageSourceTag) source;
         boolean showTabs = AppUtils2.getBooleanWithDefault(PrefsHolder.prefs, "show_tabs_in_alice", false);
         // Tabs are added only when the preference is on and the image source's kind is IMAGE;
         // other image kinds keep the plain Uri.
         if (showTabs && (imageSource.kind != SourceKind.IMAGE)) {
            showTabs = false;
         }

         if (showTabs) {
            Uri.Builder builder = target.buildUpon();
            MultiCaseMapper2 mapper = new MultiCaseMapper2((byte) 25);
            target = builder.appendQueryParameter("theme", "smartcam").appendQueryParameter("cbir_tabs", CollectionsKt.Z((Iterable) SettingsSource.settings.tabs, null, null, null, mapper, 31)).build();
         }
      }

      Dispatchable dispatcher = (Dispatchable) this.owner.dispatcherHolder.get();
      LinkRequest request = new LinkRequest(target, null, source, false, false);
      RequestMeta meta = new RequestMeta((byte) 4);
      meta.source = source;
      meta.uri = fileUri;
      meta.owner = owner;
      meta.sendDirective = sendDirective;
      meta.userText = text;
      Logger8.trace();
      dispatcher.dispatch(request, meta);
      // Runs only after dispatch; when lastTask is null nothing is unregistered.
      AttachFileRequest lastTask = this.owner.lastTask;
      if (lastTask != null) {
         this.owner.dispatcher.unregister(lastTask);
      }
   }

   @Override
   public final void onResult(ResultValue value) {
   }
}
