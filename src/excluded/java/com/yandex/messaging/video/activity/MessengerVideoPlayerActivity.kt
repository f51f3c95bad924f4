/*
 * Shows one video. In onCreate a coroutine first resolves the screen's VideoComponent and then
 * reads the intent's UrlVideoPlayerArgs. From those it builds either an embedded source or a
 * native source and hands it to the player view. onNewIntent runs the same handleIntent path, so a
 * later launch replaces the current video. handleIntent reads the component field, so it needs the
 * coroutine to have assigned it first. Picture-in-picture state is tracked so that the screen
 * finishes when it stops while in that mode.
 */
package com.yandex.messaging.video.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.yandex.messaging.activity.MessengerActivityBase
import com.yandex.messaging.video.UrlVideoPlayerArgs
import unnamed.AccountProvider
import unnamed.ActivityHolder
import unnamed.ApiClient
import unnamed.AppComponent
import unnamed.ArgsFactory
import unnamed.CombinedFactory
import unnamed.ComposedFactory
import unnamed.CoroutineUtils
import unnamed.DependencyFactory
import unnamed.DerivedFactory
import unnamed.EmbeddedApi
import unnamed.EmbeddedPlayerView
import unnamed.EmbeddedVideoSource
import unnamed.EnvironmentAdapter
import unnamed.Lazies
import unnamed.NativeVideoSource
import unnamed.NullChecks
import unnamed.PlayerContext
import unnamed.PlayerEnvironment
import unnamed.PlayerFactory
import unnamed.PlayerLogger
import unnamed.PlayerLoggerRegistry
import unnamed.ScopedFactory
import unnamed.SharedUtils
import unnamed.SingletonProviders
import unnamed.UrlPatternHolder
import unnamed.ValueProvider
import unnamed.VideoComponent
import unnamed.VideoPlayerBinding
import unnamed.VideoPlayerDependencies
import unnamed.VideoSource
import unnamed.throwOnMainThread

class MessengerVideoPlayerActivity : MessengerActivityBase() {

    /**
     * Assigned only inside the coroutine started in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: VideoComponent
    /**
     * Written by onPictureInPictureModeChanged and read by onStop.
     */
    private var inPictureInPicture = false

    private val activityHolder = ActivityHolder(this, 8)
    private val binding = Lazies.create {
        VideoPlayerBinding(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        throwOnMainThread()
        super.onCreate(savedInstanceState)

        setContentView(binding.value.root)

        val holder = activityHolder
        // Resolves the component, then shows the video of the launch intent
        CoroutineUtils.launch(3, SharedUtils.lifecycleScope(holder.owner as MessengerVideoPlayerActivity), null) {
            component = holder.awaitComponent()
            // The current intent is read only after the component is assigned, so handleIntent
            // finds the component field set.
            handleIntent(intent)
        }
    }

    override fun onStop() {
        super.onStop()

        // Finishing here closes the screen when it stops while in picture-in-picture, rather than
        // leaving it alive in the background.
        if (inPictureInPicture) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the same path as the first launch, so the player's source is replaced with the
        // video of the new intent.
        handleIntent(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Keeps the latest mode so that onStop can tell whether the screen was in
        // picture-in-picture.
        inPictureInPicture = isInPictureInPictureMode
    }

    private fun handleIntent(intent: Intent) {
        val extras = intent.extras
        // A missing extras bundle or a missing "video_param" entry makes error throw
        // IllegalStateException.
        val urlArgs = extras?.getParcelable<UrlVideoPlayerArgs>("video_param")
            ?: error("No video player arguments provided")

        // Builds the player providers for these arguments
        val videoComponent = component
        val graph = videoComponent.graph
        val activityComponent = videoComponent.activityComponent
        val argsProvider = ValueProvider.of(urlArgs)
        val appComponent = graph.appComponent as AppComponent
        val primaryDerived = DerivedFactory(graph.primaryProvider, 7)
        val core = graph.coreProvider
        val secondary = graph.secondaryProvider
        val composed = ComposedFactory(core, secondary, primaryDerived, 16)
        val coreDerived = DerivedFactory(core, 8)
        val scoped = ScopedFactory(secondary, argsProvider, core, primaryDerived, coreDerived, 7)
        val composedScoped = ComposedFactory(core, composed, scoped, 15)
        val argsFactory = ArgsFactory(argsProvider)
        val combined = CombinedFactory(composedScoped, argsFactory, 22)
        val argsCombined = CombinedFactory(argsProvider, combined, 21)
        val activityProvider = activityComponent.activityProvider
        val activity = activityComponent.activity
        // This provider is built for every intent, but get is called only in the else branch
        // below, when the URL does not match.
        val nativeSourceProvider = SingletonProviders.cached(
            SharedUtils.asProvider(
                PlayerFactory(
                    activityProvider,
                    argsProvider,
                    argsCombined,
                    graph.firstPlayerDependency,
                    graph.secondPlayerDependency,
                    graph.thirdPlayerDependency,
                    graph.fourthPlayerDependency,
                    21
                )
            )
        )

        // Links matching the embedded player pattern are played in the embedded player
        val videoSource: VideoSource = if (UrlPatternHolder.pattern.matcher(urlArgs.videoUri.toString()).find()) {
            // Reached when the pattern occurs anywhere in the URL text, since find searches for a
            // match rather than requiring the whole string to match.
            val playerView = EmbeddedPlayerView(activity)
            val mainGraph = appComponent.mainGraph
            val moshi = mainGraph.moshi.get() as Moshi
            NullChecks.provided(moshi)
            val api = EmbeddedApi(
                19,
                appComponent.dataGraph.apiClient.get() as ApiClient,
                mainGraph.accountProvider.get() as AccountProvider
            )
            val context = ((graph.dependencyFactory as DependencyFactory).dependencies as VideoPlayerDependencies).context
            val playerContext = PlayerContext(context)
            val logger = PlayerLoggerRegistry.factory.invoke(activity) as PlayerLogger
            NullChecks.fromComponent(logger)
            val environment = mainGraph.environment.get() as PlayerEnvironment
            NullChecks.provided(environment)
            val environmentAdapter = EnvironmentAdapter(environment)
            EmbeddedVideoSource(activity, playerView, moshi, api, urlArgs, playerContext, logger, environmentAdapter)
        } else {
            // The cast throws ClassCastException if the provider yields any other VideoSource
            // type.
            nativeSourceProvider.get() as NativeVideoSource
        }

        // Each call replaces the player's source, which is how a new intent switches the shown
        // video.
        binding.value.player.setVideoSource(videoSource)
    }
}
