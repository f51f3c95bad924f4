/*
 * Stores the player dependencies in the shared VideoPlayerHolder on the first init call, and opens
 * MessengerVideoPlayerActivity with the URL arguments packed into the intent extras under
 * "video_param", the key the activity reads back.
 */
package com.yandex.messaging.video

import android.app.Activity
import android.os.Bundle
import com.yandex.messaging.video.activity.MessengerVideoPlayerActivity
import unnamed.VideoPlayerApi
import unnamed.VideoPlayerDependencies
import unnamed.VideoPlayerSource
import unnamed.VideoPlayerHolder
import unnamed.DependencyFactory
import unnamed.IntentUtils

@Suppress("unused")
class VideoPlayerPlugin : VideoPlayerApi {
  override fun init(dependencies: VideoPlayerDependencies) {
      // Only the first initialization is kept
      if (VideoPlayerHolder.dependencyFactory != null) {
          return
      }
      VideoPlayerHolder.dependencyFactory = DependencyFactory(dependencies, 1)
  }

  override fun openVideoPlayer(activity: Activity, args: UrlVideoPlayerArgs, source: VideoPlayerSource) {
      val arguments = Bundle().apply {
          putParcelable("video_param", args)
      }
      // replaceExtras drops any extras createIntent may have set, so this bundle becomes the
      // intent's only extras.
      val intent = IntentUtils.createIntent(activity, MessengerVideoPlayerActivity::class.java, arrayOf())
          .also { it.replaceExtras(arguments) }

      activity.startActivity(intent)
  }
}
