/*
 * Shows the progress of an editor run, offers a confirmation dialog and hands the edited files
 * back to the host. The constructor builds that dialog with two button listeners and a cancel
 * listener. onAttach subscribes uploadObserver and resultObserver to the uploadState and
 * resultState of EditorEvents and wires the close and cancel buttons, and onDetach undoes each of
 * these steps. updateProgress refreshes the progress views. deliverResult reports analytics, swaps
 * the files selected in MediaSelection for their edited versions and passes an Intent to
 * resultCallback.
 */
package com.yandex.attachments.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.squareup.moshi.Moshi;
import com.yandex.attachments.base.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import unnamed.AttachmentsAnalytics;
import unnamed.BaseBrick;
import unnamed.ClickListeners;
import unnamed.DialogBuilder;
import unnamed.DialogCancelListener;
import unnamed.DialogHolder;
import unnamed.EditorEvents;
import unnamed.EditorListener;
import unnamed.EditorResult;
import unnamed.LiveEvent;
import unnamed.MediaFiles;
import unnamed.MediaSelection;
import unnamed.MediaTypes;
import unnamed.RenderClickListener;
import unnamed.RenderDialogButtonListener;
import unnamed.RenderObserver;
import unnamed.RenderViews;
import unnamed.ResultCallback;

public class RenderBrick extends BaseBrick {
   public final RenderObserver uploadObserver = new RenderObserver(this, 0);
   public final RenderObserver resultObserver = new RenderObserver(this, 1);
   public final MutableLiveData progressLiveData = new MutableLiveData();
   /**
    * Chooses the result_command extra in deliverResult: 2 when true, 1 otherwise.
    */
   public boolean wasModified = false;
   public final Moshi moshi;
   public final ResultCallback resultCallback;
   public final AttachmentsAnalytics analytics;
   public final Activity activity;
   public final DialogHolder dialogWrapper;
   public boolean isLoading;
   public EditorResult pendingResult = null;
   public boolean isFinished;
   public final EditorListener editorCallback;
   public final boolean singleSelect;
   public final boolean withEditor;

   @Override
   public final Object createViews(LayoutInflater inflater, ViewGroup root) {
      inflater.inflate(2131624141, root);
      // onAttach, onDetach and updateProgress cast viewHolder to RenderViews, so those casts
      // depend on this return type.
      return new RenderViews(root);
   }

   public RenderBrick(Activity activity, ResultCallback resultCallback, Moshi moshi, AttachmentsAnalytics analytics, boolean singleSelect, boolean withEditor, EditorListener editorCallback) {
      this.activity = activity;
      this.resultCallback = resultCallback;
      this.editorCallback = editorCallback;
      this.moshi = moshi;
      this.analytics = analytics;
      this.singleSelect = singleSelect;
      this.withEditor = withEditor;
      DialogBuilder builder = new DialogBuilder(activity);
      builder.setTitle(2132083551);
      builder.setMessage(2132083552);
      builder.setPositiveButton(2132083504, new RenderDialogButtonListener(this, 0));
      builder.setNegativeButton(2132083503, new RenderDialogButtonListener(this, 1));
      Dialog dialog = builder.create();
      this.dialogWrapper = new DialogHolder(dialog);
      // Tapping outside the dialog cancels it, which runs the DialogCancelListener set next
      // instead of either button listener.
      dialog.setCanceledOnTouchOutside(true);
      dialog.setOnCancelListener(new DialogCancelListener(this, 18));
   }

   @Override
   public final void onAttach() {
      super.onAttach();
      ((LiveEvent)EditorEvents.getInstance().uploadState).addObserver(this.uploadObserver);
      ((LiveEvent)EditorEvents.getInstance().resultState).addObserver(this.resultObserver);
      // One listener instance serves both the close and the cancel button, so both trigger the
      // same action.
      RenderClickListener clickListener = new RenderClickListener(this, 18);
      ((RenderViews)this.viewHolder).closeButton.setOnClickListener(ClickListeners.wrap(clickListener));
      ((RenderViews)this.viewHolder).cancelButton.setOnClickListener(ClickListeners.wrap(clickListener));
   }

   @Override
   public final void onDetach() {
      // Reverses each registration made in onAttach, observers first and then the two button
      // listeners.
      super.onDetach();
      ((LiveEvent)EditorEvents.getInstance().uploadState).removeObserver(this.uploadObserver);
      ((LiveEvent)EditorEvents.getInstance().resultState).removeObserver(this.resultObserver);
      ((RenderViews)this.viewHolder).closeButton.setOnClickListener((View.OnClickListener)null);
      ((RenderViews)this.viewHolder).cancelButton.setOnClickListener((View.OnClickListener)null);
   }

   // Only the list size is taken from the argument; the entries come from the current selection
   public static ArrayList collectFileUris(ArrayList mediaList) {
      // For example, three result values with five selected files still yield five entries.
      ArrayList uris = new ArrayList(mediaList.size());
      Iterator iterator = MediaSelection.getInstance().getSelected().iterator();

      while(iterator.hasNext()) {
         FileInfo mediaInfo = (FileInfo)iterator.next();
         // Each entry is the media type mapped by MediaTypes.toAnalyticsValue, not a URI.
         uris.add(MediaTypes.toAnalyticsValue(mediaInfo.mediaType));
      }

      return uris;
   }

   public void setAlpha(float alpha) {
      this.rootView.setAlpha(alpha);
   }

   /**
    * Locale.US fixes the number format, so 42 renders as "42%"; at exactly 100 the status text
    * switches to the other string and the cancel button is hidden with visibility 8.
    */
   public final void updateProgress(int progress) {
      ((RenderViews)this.viewHolder).progressBar.setProgress(progress);
      ((RenderViews)this.viewHolder).progressText.setText(String.format(Locale.US, "%d%%", progress));
      ((RenderViews)this.viewHolder).statusText.setText(progress == 100 ? 2132083541 : 2132083542);
      ((RenderViews)this.viewHolder).cancelButton.setVisibility(progress == 100 ? 8 : 0);
   }

   public final void deliverResult(EditorResult result) {
      HashMap results = result.results;
      // The map is detached from result before use, so a second call with the same EditorResult
      // finds null and does nothing.
      result.results = null;
      if (results != null) {
         boolean hasNullResults = false;
         Iterator iterator = results.values().iterator();

         // A single null value marks the whole run as canceled for analytics, even if other files
         // were edited.
         while(iterator.hasNext()) {
            FileInfo media = (FileInfo)iterator.next();
            if (media == null) {
               hasNullResults = true;
               break;
            }
         }

         ArrayList selectedUris = collectFileUris(new ArrayList(results.values()));
         AttachmentsAnalytics analytics = this.analytics;
         if (hasNullResults) {
            analytics.reportEditorResult(results.size(), "canceled", selectedUris);
         } else {
            analytics.reportEditorResult(results.size(), "success", selectedUris);
         }
      }

      if (results != null) {
         // Replace selected files with their edited versions
         Set collectedMedia = MediaSelection.getInstance().getSelected();
         ArrayList updatedMediaList = new ArrayList();

         FileInfo media;
         // Builds the new selection in iteration order: each selected file is looked up in results
         // with itself as the key, and the loop's update step adds either the edited FileInfo or,
         // when there is none, the original; for selection {A, B} with results {A→A2, B→null} the
         // list becomes [A2, B].
         for(Iterator iterator = collectedMedia.iterator(); iterator.hasNext(); updatedMediaList.add(media)) {
            media = (FileInfo)iterator.next();
            FileInfo updatedMedia = (FileInfo)results.get(media);
            String editedPath = updatedMedia != null ? updatedMedia.uri.getPath() : null;
            // Only an edited file that is a different object from the original and has a path is
            // passed to MediaFiles.notifyChanged.
            if (editedPath != null && media != updatedMedia) {
               File file = new File(editedPath);
               MediaFiles.notifyChanged(this.activity, file);
            }

            if (updatedMedia != null) {
               media = updatedMedia;
            }
         }

         // The set is cleared and refilled only after the loop, so it is not modified while it is
         // being iterated.
         collectedMedia.clear();
         collectedMedia.addAll(updatedMediaList);
         Intent intent = new Intent();
         intent.putExtra("result_command", this.wasModified ? 2 : 1);
         intent.putExtra("result_source", "editor");
         // Nothing reaches resultCallback when result carried no map.
         this.resultCallback.onResult(-1, intent);
      }
   }
}
