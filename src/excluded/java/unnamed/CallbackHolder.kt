/*
 * One class serves four callback interfaces and reads its four untyped fields with casts that
 * differ per callback, so an instance works only as the callback whose field layout it was built
 * with; a wrong or null field makes the cast throw. createTrackInfos turns each track of a group
 * into a scored audio candidate, checking it against the selection parameters, preferred
 * languages, device locales, preferred MIME types and renderer support bits. onResult starts a
 * file download once write-storage permission is granted, visit renders a banner element into a
 * Div2View with a matching log id, and onClose reports a hide event.
 */
package unnamed

import android.content.res.Resources
import android.text.TextUtils
import android.view.View

import com.google.common.collect.ImmutableList
import com.yandex.div.core.view2.Div2View

import java.io.Serializable

/**
 * Holds captured values for whichever of the implemented callbacks it is used as.
 */
class CallbackHolder(
  @JvmField var first: Any?,
  @JvmField var second: Any?,
  @JvmField var third: Serializable?,
  @JvmField var flag: Boolean
) : CloseListener, PermissionResultListener, TrackInfoFactory, ViewVisitor {
  /**
   * Leaves every field null or false, so each callback's casts would throw until the fields are
   * assigned.
   */
  constructor() : this(null, null, null, false)

  /**
   * Builds one AudioTrackCandidate per index in trackGroup, reading formatSupports at the same
   * index, so formatSupports must be at least trackGroup.length long.
   */
  override fun createTrackInfos(
    rendererIndex: Int,
    trackGroup: MediaTrackGroup,
    formatSupports: IntArray
  ): com.google.common.collect.c<*> {
    val selector = first as AudioTrackSelector
    val parameters = second as SelectionParameters
    val hasMappedVideoTracks = flag
    val mixedMimeTypeSupports = third as IntArray
    // Holds the selector and parameters and is consulted only in the constraints check below.
    val channelCountFilter = ChannelCountFilter()
    channelCountFilter.selector = selector
    channelCountFilter.parameters = parameters
    Tracing.mark()
    val mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex]
    val trackScorer = ImmutableList.builder<AudioTrackCandidate>()
    for (trackIndex in 0 until trackGroup.length) {
      val support = formatSupports[trackIndex]
      val trackScore = AudioTrackCandidate(rendererIndex, trackGroup, trackIndex)
      trackScore.parameters = parameters
      val allowNonSeamless = parameters.allowAudioNonSeamlessAdaptiveness
      val preferredMimeTypes = parameters.preferredAudioMimeTypes
      val preferredLanguages = parameters.preferredAudioLanguages
      // Picks the support bits that must be present for eligibility 2; for example support 8 gives
      // 8 and 24 = 8, so eligibility 2, but 8 and 16 = 0, so eligibility 1.
      val requiredAdaptiveSupport = if (allowNonSeamless) 24 else 16
      trackScore.isOverridden = false
      val format = trackScore.format
      val formatLanguage = format.d
      val bitrate = format.j
      val sampleMimeType = format.n
      val roleFlags = format.f
      trackScore.language = AudioTrackSelector.normalizeLanguage(formatLanguage)
      trackScore.isWithinRendererCapabilities = CapabilityFlags.isSupported(support, false)
      var languageIndex = 0
      var languageScore = 0
      // Stops at the first preferred language with a positive score; with no match the index
      // becomes Int.MAX_VALUE, larger than any real position, and the score 0.
      while (true) {
        if (languageIndex >= preferredLanguages.b) {
          languageIndex = Int.MAX_VALUE
          languageScore = 0
          break
        }
        languageScore = AudioTrackSelector.languageScore(format, preferredLanguages.get(languageIndex) as String, false)
        if (languageScore > 0) {
          break
        }
        languageIndex++
      }
      trackScore.preferredLanguageIndex = languageIndex
      trackScore.preferredLanguageScore = languageScore
      val preferredRoleFlags = parameters.preferredAudioRoleFlags
      // An exact non-zero match scores Int.MAX_VALUE, otherwise the count of shared bits: flags
      // 0b0110 against preferred 0b0011 share 0b0010, giving 1.
      trackScore.preferredRoleFlagsScore =
        if (roleFlags != 0 && roleFlags == preferredRoleFlags) Int.MAX_VALUE else Integer.bitCount(preferredRoleFlags and roleFlags)
      // A track counts as main role when it has no role flags or has bit 1 set.
      trackScore.hasMainRole = roleFlags == 0 || (roleFlags and 1) != 0
      trackScore.isDefaultSelectionFlag = (format.e and 1) != 0
      trackScore.isObjectBasedAudio = when (sampleMimeType) {
        "audio/eac3-joc", "audio/ac4", "audio/iamf" -> true
        else -> false
      }
      val channelCount = format.D
      trackScore.channelCount = channelCount
      trackScore.sampleRate = format.E
      trackScore.bitrate = bitrate
      // A value of -1 skips its limit, so bitrate -1 passes any maxAudioBitrate.
      trackScore.isWithinConstraints = (bitrate == -1 || bitrate <= parameters.maxAudioBitrate) &&
        (channelCount == -1 || channelCount <= parameters.maxAudioChannelCount) &&
        channelCountFilter.apply(format)
      val configuration = Resources.getSystem().configuration
      // On API 24 and above all configured locales are used, split from the comma-joined tag list;
      // older devices give only the single primary locale.
      val localeLanguages: Array<String> = if (PlatformUtil.sdkInt >= 24) {
        configuration.locales.toLanguageTags().split(",").toTypedArray()
      } else {
        arrayOf(configuration.locale.toLanguageTag())
      }
      for (index in localeLanguages.indices) {
        localeLanguages[index] = PlatformUtil.normalizeLanguageCode(localeLanguages[index])
      }
      // Same first-positive-match scan as the preferred languages, run against the normalized
      // device locales.
      var localeIndex = 0
      var localeScore = 0
      while (true) {
        if (localeIndex >= localeLanguages.size) {
          localeIndex = Int.MAX_VALUE
          localeScore = 0
          break
        }
        localeScore = AudioTrackSelector.languageScore(format, localeLanguages[localeIndex], false)
        if (localeScore > 0) {
          break
        }
        localeIndex++
      }
      trackScore.localeLanguageMatchIndex = localeIndex
      trackScore.localeLanguageScore = localeScore
      // Exact string equality only, so a null MIME type never matches and gets Int.MAX_VALUE.
      var mimeTypeIndex = 0
      while (true) {
        if (mimeTypeIndex >= preferredMimeTypes.b) {
          mimeTypeIndex = Int.MAX_VALUE
          break
        }
        if (sampleMimeType != null && sampleMimeType == preferredMimeTypes.get(mimeTypeIndex)) {
          break
        }
        mimeTypeIndex++
      }
      trackScore.preferredMimeTypeMatchIndex = mimeTypeIndex
      trackScore.usesPrimaryDecoder = (support and 0x180) == 128
      trackScore.usesHardwareAcceleration = (support and 0x40) == 64
      val isWithinConstraints = trackScore.isWithinConstraints
      val trackParameters = trackScore.parameters
      val exceedCapabilities = trackParameters.exceedRendererCapabilitiesIfNecessary
      val offloadPreferences = trackParameters.audioOffloadPreferences
      val eligibility: Int
      // Eligibility 0 when support fails even when exceeding capabilities is allowed, when the
      // track breaks constraints that may not be exceeded, or when offload mode 2 is set and
      // offload is unsupported. Eligibility 2 needs full support, constraints met, a known
      // bitrate, no forced bitrate, mixed adaptiveness allowed or no mapped video tracks, offload
      // mode other than 2 and the required support bits. Anything else gets 1.
      if (!CapabilityFlags.isSupported(support, exceedCapabilities) ||
        !isWithinConstraints && !trackParameters.exceedAudioConstraintsIfNecessary ||
        offloadPreferences.mode == 2 && !AudioTrackSelector.isOffloadSupported(trackParameters, support, format)
      ) {
        eligibility = 0
      } else if (CapabilityFlags.isSupported(support, false) && isWithinConstraints && bitrate != -1 &&
        !trackParameters.forceLowestBitrate && !trackParameters.forceHighestSupportedBitrate &&
        (trackParameters.allowMixedAdaptiveness || !hasMappedVideoTracks)
      ) {
        val offloadMode = offloadPreferences.mode
        eligibility = if (offloadMode == 2 || (support and requiredAdaptiveSupport) == 0) 1 else 2
      } else {
        eligibility = 1
      }
      trackScore.selectionEligibility = eligibility
      Tracing.mark()
      trackScorer.a(trackScore)
    }
    return trackScorer.g()
  }

  /**
   * Only the first granted write-storage result launches the download, then returns; an empty list
   * or no grant logs the URL and calls onPermissionDenied.
   */
  override fun onResult(list: List<*>) {
    val handler = first as AliceLaunchFileDownloadDirectiveHandler
    val url = second as String
    val overwrite = flag
    val directiveId = third as String
    for (result in list) {
      val permissionResult = result as PermissionResult
      if (permissionResult.permission == Permissions.writeExternalStorage && permissionResult.granted) {
        CoroutineLauncher.launch(handler.scope, null, null, FileDownloadBlock(url, handler, directiveId, overwrite, null), 3)
        return
      }
    }
    handler.logger.e("AliceLaunchFileDownloadDirectiveHandler", "WriteExternalStorage permission denied for url=" + url)
    handler.onPermissionDenied(directiveId, url)
  }

  /**
   * Acts only on a Div2View whose logId equals the target's; when the path finds no element, the
   * result ref keeps its previous value.
   */
  override fun visit(view: View) {
    val target = first as BannerTarget
    val resolver = second as BannerViewResolver
    val bannerViewState = third as ResultRef
    val bannerEntity = flag
    if (view is Div2View) {
      if (view.logId == target.logId) {
        val match = BannerViewResolver.findElement(target.path, view)
        if (match != null) {
          val element = match.first as DivElement
          val elementView = match.second as View
          // The holder's flag is passed as the renderer's last argument.
          bannerViewState.value = resolver.renderer.render(element, elementView, view, null, bannerEntity)
        }
      }
    }
  }

  /**
   * Uses only second, third and flag; the host entry is added only when the resolved host is
   * non-empty.
   */
  override fun onClose() {
    val action = second as String
    val url = third as String
    val isTemplate = flag
    val params = HashMap<String, String?>()
    params["action"] = action
    val host = HostResolver.resolve(url, isTemplate)
    if (!TextUtils.isEmpty(host)) {
      params["host"] = host
    }
    Reporters.get("main").reportEvent("adhide with antishock", params)
  }
}
