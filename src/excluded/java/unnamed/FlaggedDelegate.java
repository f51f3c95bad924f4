/*
 * Serves as one delegate object for many unrelated roles: tab and navigation callbacks, playback
 * mode switching, list scrolling, selection building, DRM session setup, bitmap saving,
 * request-body building, window-inset padding and a re-entrancy-guarded task runner. The roles
 * share just two instance fields: the untyped target, which holds the collaborator, and the
 * boolean flag, whose meaning differs by role. Each method casts target to the type its role
 * expects, so the constructor or init path picks which methods an instance can serve, and any
 * other method fails on its cast with a ClassCastException. Methods of one role work together
 * through flag, for example onTabOpened sets it, attach and onTabReplaced read it, and the page
 * actions set it so that finish later queues a prompt.
 */
package unnamed;

import J.N;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehaviorForked;
import com.yandex.browser.preferences.views.PreferenceScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.contextmenu.ContextMenuActions;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.chromium.url.Parsed;

/**
 * Implements several listener interfaces at once; whether a given interface method works depends
 * on the runtime type held in target.
 */
public final class FlaggedDelegate implements TabDelegate, SessionLookup, InsetsListener, PlaybackLauncher, ContextMenuDelegate, YtpPageListener {
   /**
    * Volatile, so a reference written here by one thread is seen by reads on other threads.
    */
   public static volatile FlaggedDelegate instance;
   public static final Object lock = new Object();
   /**
    * Runtime type depends on how the instance was made: for example ResultHolder2 for scrolling,
    * TabContext for tab callbacks, Presenter2 for playback, DrmSession, Handler, File,
    * StringBuilder, SparseBooleanArray, PreferenceScrollView, BottomSheetBehaviorForked or an
    * AnimatorSet.
    */
   public Object target;
   /**
    * Role-specific switch: "page opened" for YtpPageController actions, "encode" for request
    * bodies, "already built" for selections, "task running inline" for postMessage, "animations
    * allowed" for scrolling, "tab acquired" for the registry callbacks.
    */
   public boolean flag;

   public FlaggedDelegate(TypeTag ref) {
      this.target = ref;
   }

   /**
    * The cast of source.animator to AnimatedTarget throws ClassCastException if the analytics
    * context holds another animator type; flag copies options.enabled.
    */
   public FlaggedDelegate(AnalyticsContext source, AnimationOptions options) {
      this.target = (AnimatedTarget)source.animator;
      this.flag = options.enabled;
   }

   /**
    * Delegates to initForKind, so the kind byte alone decides the starting target and flag.
    */
   public FlaggedDelegate(byte initFlag) {
      this.initForKind(initFlag);
   }

   public FlaggedDelegate(SharedTarget inst, boolean zero) {
      this.initWith(inst, zero);
   }

   /**
    * flag starts false and is set by notifyOpened, openLink, openLinkInNewTab, openSecondaryUrl
    * and goBack; finish only queues its prompt once one of them has run.
    */
   public FlaggedDelegate(YtpPageController ref) {
      this.target = ref;
      this.flag = false;
   }

   /**
    * Builds, but does not start, a three-part AnimatorSet. The callbacks are wired by position,
    * not by name: animation runs when the scale animator ends, zero receives scale updates,
    * duration receives fade updates, interpolator receives reveal updates and endAction runs when
    * the reveal ends.
    */
   public FlaggedDelegate(Function0 animation, Function1 zero, Function1 duration, Function1 interpolator, CompletionCallback endAction) {
      AnalyticsContext scale = new AnalyticsContext();
      ValueAnimator scaleAnimator = (ValueAnimator)scale.animator;
      // Scale runs 350 ms from 1.0 down to 0.9.
      scaleAnimator.setDuration(350L);
      LambdaAdapter scaleUpdate = new LambdaAdapter((byte)27);
      scaleUpdate.callback = zero;
      Logger6.touch();
      scale.updateListener = scaleUpdate;
      scale.animateBetween(1.0F, 0.9F);
      AnimatorEndListener scaleEnd = new AnimatorEndListener((byte)0);
      scaleEnd.owner = this;
      scaleEnd.callback = animation;
      Logger6.touch();
      scale.endListener = scaleEnd;
      AnalyticsContext fade = new AnalyticsContext();
      ValueAnimator fadeAnimator = (ValueAnimator)fade.animator;
      // Fade runs the same 350 ms as scale, from 1.0 down to 0.2, so both finish together.
      fadeAnimator.setDuration(350L);
      LambdaAdapter fadeUpdate = new LambdaAdapter((byte)28);
      fadeUpdate.callback = duration;
      Logger6.touch();
      fade.updateListener = fadeUpdate;
      fade.animateBetween(1.0F, 0.2F);
      AnalyticsContext reveal = new AnalyticsContext();
      ValueAnimator revealAnimator = (ValueAnimator)reveal.animator;
      // Reveal runs 300 ms from 0.0 up to 1.0.
      revealAnimator.setDuration(300L);
      LambdaAdapter revealUpdate = new LambdaAdapter((byte)29);
      revealUpdate.callback = interpolator;
      Logger6.touch();
      reveal.updateListener = revealUpdate;
      AnimatorEndListener revealEnd = new AnimatorEndListener((byte)1);
      revealEnd.owner = this;
      revealEnd.callback = endAction;
      Logger6.touch();
      reveal.endListener = revealEnd;
      reveal.animateBetween(0.0F, 1.0F);
      AnimatorSet set = new AnimatorSet();
      // after(300L) holds the reveal back by a 300 ms delay. Scale and fade start at 0 and end at
      // 350 ms, while the reveal runs from 300 ms to 600 ms, so the last 50 ms of scale and fade
      // overlap the reveal.
      set.play(revealAnimator).after(300L);
      set.playTogether(scaleAnimator, fadeAnimator);
      // The caller gets the set through target and must start it itself.
      this.target = set;
   }

   /**
    * A turn of 0 does nothing. Otherwise the sign of turn picks the direction in createScroller,
    * and computeWidth(turn) turns the step count into the position handed to applyState.
    */
   public static void scrollToItem(FlaggedDelegate rice, String offset, int turn, boolean behavior) {
      if (turn == 0) {
         return;
      }
      // Recomputes index and counts from the holder on every call, so the step is relative to the
      // current state.
      int position = rice.createScroller(turn, offset).computeWidth(turn);
      ((ResultHolder2)rice.target).applyState(position, rice.shouldAnimate(behavior, null), null);
   }

   /**
    * Same flow as scrollToItem, but the position comes from computeHeight and is applied through
    * applyOptions.
    */
   public static void scrollToItemSmooth(FlaggedDelegate rice, String offset, int turn, boolean behavior) {
      if (turn == 0) {
         return;
      }
      MusicUtils scroller = rice.createScroller(turn, offset);
      ResultHolder2.applyOptions((ResultHolder2)rice.target, scroller.computeHeight(turn), rice.shouldAnimate(behavior, null), null, true, 4);
   }

   /**
    * Jumps straight to offset with no scroller; animation still needs both turn and flag to be
    * true.
    */
   public static void scrollToPosition(FlaggedDelegate rice, int offset, boolean turn) {
      ResultHolder2 holder = (ResultHolder2)rice.target;
      boolean animate = rice.shouldAnimate(turn, null);
      ScrollDefault defaults = DescriptorKey.DEFAULT;
      ResultHolder2.applyOptions(holder, offset, animate, null, false, 16);
   }

   @Override
   public final void notifyOpened() {
      // Calls N.VJ with code 45 and the controller's bridge pointer, then sets flag so finish
      // queues its prompt.
      N.VJ(45, ((YtpPageController)this.target).nativeBridge.pointer);
      this.flag = true;
   }

   @Override
   public final boolean canShow(NavigationRequest request) {
      // Subframe requests are never shown.
      if (!request.isMainFrame) {
         return false;
      }
      String url = request.url.e();
      WebContents contents = ((TabContext)this.target).tab.getWebContents();
      // A tab without WebContents answers false rather than failing.
      if (contents == null) {
         return false;
      }
      return N.ZOO(4, contents, url);
   }

   @Override
   public final void close2() {
      ((TabContext)this.target).popupTracker.record("popup");
   }

   /**
    * Writes the bitmap as a JPEG at quality 100 into the directory held in target, under the file
    * name given by offset.
    */
   @Override
   public final void saveBitmap(String offset, Bitmap gain) {
      try {
         File directory = (File)this.target;
         // Saving is enabled only when the flag is set.
         if (!this.flag) {
            return;
         }
         // mkdirs creates missing parent directories; its result is ignored, so a failure shows up
         // as the FileOutputStream error.
         directory.mkdirs();
         FileOutputStream stream = new FileOutputStream(new File(directory, offset));
         try {
            gain.compress(Bitmap.CompressFormat.JPEG, 100, stream);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               ResourceUtils2.closeQuietly(stream, e);
            }
         }
         stream.close();
      } catch (Throwable error) {
         // Any Throwable, checked or not, leaves the method unchanged through rethrowUnchecked,
         // which is why the method needs no throws clause.
         throw rethrowUnchecked(error);
      }
   }

   @Override
   public final void attach(BrowserComponents watchable) {
      // Releases the tab id only once per acquire: onTabOpened sets flag, and this clears it, so
      // repeated calls do nothing.
      if (this.flag) {
         this.flag = false;
         ((TabContext)this.target).tabRegistry.release(watchable.tabId);
      }
   }

   @Override
   public final void setUniversalRadio(UniversalRadioRequest radio) {
      // Launches universal radio unless it is already the current mode and flag is false; a true
      // flag forces a relaunch. With no PlaybackTarget the call does nothing and mode stays as it
      // was. The previous handle is released before its replacement is stored.
      Presenter2 intersectTest = (Presenter2)this.target;
      if (this.flag || intersectTest.mode != PlaybackMode.UNIVERSAL_RADIO) {
         PlaybackTarget paneAdapter = intersectTest.target;
         if (paneAdapter != null) {
            PlaybackHandle current = intersectTest.current;
            if (current != null) {
               current.release();
            }

            intersectTest.current = (PlaybackHandle)intersectTest.universalRadioLauncher.invoke(paneAdapter, radio);
            intersectTest.mode = PlaybackMode.UNIVERSAL_RADIO;
            return;
         }
      }

   }

   @Override
   public final void onUrlChanged(BrowserComponents gesture, String settings) {
   }

   /**
    * Works only once: the check fails if flag is already set. Setting flag also makes any later
    * addSelection fail its check.
    */
   public SelectionSet createSelection() {
      StateChecks.check(!this.flag);
      this.flag = true;
      SparseBooleanArray selected = (SparseBooleanArray)this.target;
      SelectionSet selection = new SelectionSet();
      // The selection shares the same SparseBooleanArray object as target.
      selection.flags = selected;
      Logger6.touch();
      return selection;
   }

   /**
    * Builds a request body from the accumulated StringBuilder under the "application/json" content
    * type. With flag set, the text is URL-encoded first, for example {"a":1} becomes
    * %7B%22a%22%3A1%7D. Kind 9 in initForKind sets flag, so that path encodes by default.
    */
   public final ServiceHolder9 toJsonBody() {
      try {
         boolean encode = this.flag;
         StringBuilder body = (StringBuilder)this.target;
         Charset charset = StandardCharsets.UTF_8;
         String text;
         if (encode) {
            text = URLEncoder.encode(body.toString(), charset.name());
         } else {
            text = body.toString();
         }

         byte[] bytes = text.getBytes(charset);
         return new ServiceHolder9("application/json", bytes, (byte)20);
      } catch (UnsupportedEncodingException e) {
         Logger3.logError(e);
         return null;
      }
   }

   @Override
   public final void onTabOpened(BrowserComponents animator) {
      TabContext tabContext = (TabContext)this.target;
      // getClass() on profile throws NullPointerException if the profile is null, before any state
      // changes.
      tabContext.profile.getClass();
      // Marks the tab id as acquired so attach releases it and onTabReplaced refreshes it.
      this.flag = true;
      tabContext.tabRegistry.acquire(animator.tabId);
   }

   @Override
   public final void setVisible(boolean select) {
      TabScope scope = (TabContext)this.target;
      if (select) {
         scope.applyTheme(ThemeColors.active());
         return;
      }

      scope.applyTheme(ThemeColors.inactive());
   }

   @Override
   public final void setProgress(int candidate) {
      TabContext tabContext = (TabContext)this.target;
      TabState state = tabContext.state;
      // Each state change passes its own number: 4 for progress, 1 for title, 2 for security
      // level.
      state.progress = candidate;
      tabContext.callback.onStateChanged(state, 4);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(String context) {
      TabContext tabContext = (TabContext)this.target;
      BrowserComponents tab = tabContext.tab;
      WebContents contents = tab.getWebContents();
      boolean matched = false;
      // When N.ZOO with code 4 accepts the URL for this WebContents, the method returns false and
      // loading goes ahead normally.
      if (contents == null ? false : N.ZOO(4, contents, context)) {
         return false;
      }

      // The request processor may rewrite the request, for example to mark it as a turbo app.
      TurboAppRequest appRequest = new TurboAppRequest(0, Uri.parse(context), "link");
      tabContext.requestProcessor.process(appRequest);
      if (!appRequest.isTurboApp()) {
         WebContents currentContents = tab.getWebContents();
         // For non-turbo URLs the result comes from callback.canGoBack when N.ZOO with code 3
         // rejects the URL, or when the tab has no WebContents (then !matched is true). Otherwise,
         // and for every turbo app URL, the method returns true.
         if (currentContents != null ? !N.ZOO(3, (String)N.OO(41, currentContents), context) : !matched) {
            return tabContext.callback.canGoBack();
         }
      }

      return true;
   }

   /**
    * Decides how an intercepted main navigation is handled. Non-turbo URLs that the WebContents
    * accepts proceed. A turbo app URL for this tab's own app proceeds if it is unchanged, and a
    * redirect that moves it to an unexpected host is logged and stopped. Every other case leaves
    * the page: it is logged and then shown or hidden through the callback.
    */
   @Override
   public final OverrideResult shouldOverrideUrlLoadingWithResult(NavigationRequest request) {
      TabContext tabContext = (TabContext)this.target;
      NavigationTracker tracker = tabContext.navigationTracker;
      String appId = tabContext.appId;
      BrowserComponents tab = tabContext.tab;
      Uri uri = Uri.parse(request.url.e());
      // The source is "link" only when the request had a user gesture, else "other".
      TurboAppRequest appRequest = new TurboAppRequest(request.transition, uri, request.hasUserGesture ? "link" : "other");
      appRequest.intercepted = true;
      appRequest.referrer = request.referrer.f();
      appRequest.referrerPolicy = request.referrerPolicy;
      // process runs before prepareRequest, so preparation sees the processed uri and appId.
      tabContext.requestProcessor.process(appRequest);
      tabContext.prepareRequest(appRequest);
      if (!appRequest.isTurboApp()) {
         String requestUrl = uri.toString();
         WebContents contents = tab.getWebContents();
         boolean matched = false;
         // The URL checks against the current WebContents use N.ZOO codes 3 and 5; either match
         // lets the navigation proceed.
         if (contents == null ? false : N.ZOO(3, (String)N.OO(41, contents), requestUrl)) {
            return OverrideResult.PROCEED;
         }

         String sameUrl = uri.toString();
         WebContents currentContents = tab.getWebContents();
         if (currentContents != null ? N.ZOO(5, currentContents, sameUrl) : matched) {
            return OverrideResult.PROCEED;
         }
      }

      // Compares the processed request's app id with the tab's app id; a turbo app of another app
      // falls through to the leave-navigation path below.
      if (appRequest.isTurboApp() && TurboAppLoader.urlsMatch(appId, appRequest.appId)) {
         // uri is the request as received and appRequest.uri is after processing; equal means the
         // processor changed nothing.
         if (uri.equals(appRequest.uri)) {
            return OverrideResult.PROCEED;
         }

         if (request.isRedirect) {
            // Collects the hosts the redirect may legally reach: the original request host, plus
            // the host named in the "text" query parameter when the "turbo_nav_override" feature
            // is active.
            ArrayList hosts = new ArrayList<>();
            String host = uri.getHost();
            if (host != null) {
               hosts.add(host);
            }

            FeatureToggle toggle = TurboFeatures.toggle;
            if (toggle.isActive() && toggle.isEnabled("turbo_nav_override")) {
               int encoderMode = UriEncoder.mode;
               String queryParameter = uri.getQueryParameter("text");
               // Force the https scheme on the target passed in the "text" parameter.
               if (queryParameter != null && !queryParameter.startsWith("https")) {
                  int indexOf = queryParameter.indexOf("://");
                  if (indexOf == -1) {
                     queryParameter = "https://" + queryParameter;
                  } else {
                     queryParameter = "https".concat(queryParameter.substring(indexOf));
                  }
               }

               if (!UriEncoder.isValidUrl(queryParameter)) {
                  queryParameter = null;
               } else if (uri.getFragment() != null) {
                  queryParameter = Uri.parse(queryParameter).buildUpon().fragment(uri.getFragment()).toString();
               }

               if (queryParameter != null) {
                  String overrideHost = Uri.parse(queryParameter).getHost();
                  if (overrideHost != null) {
                     hosts.add(overrideHost);
                  }
               }
            }

            // Only a processed host outside the collected list is reported and stopped; matching
            // hosts continue to the leave-navigation path.
            if (!hosts.contains(appRequest.uri.getHost())) {
               NavigationSession session = (NavigationSession)tracker.session;
               // The fallback session is created once, with type "none" and a null id, and reused
               // by later reports while no real session exists.
               if (session == null && (NavigationSession)tracker.fallbackSession == null) {
                  String ownerAppId = ((TabContext)tracker.owner).appId;
                  NavigationSession fallback = new NavigationSession();
                  fallback.id = null;
                  fallback.type = "none";
                  fallback.appId = ownerAppId;
                  Logger6.touch();
                  tracker.fallbackSession = fallback;
               }

               NavigationSession activeSession = session == null ? (NavigationSession)tracker.fallbackSession : session;
               ((SystemClockProvider)tracker.clock).getClass();
               HashMap params = NavigationTracker.buildParams(activeSession, System.currentTimeMillis());
               params.put("navigation_hosts", hosts);
               LogChannels.get("main").report("turbo app navigation host rewrite after redirect", params);
               return new OverrideResult();
            }
         }
      }

      InputMethodManager inputManager = (InputMethodManager)tabContext.context.getSystemService("input_method");
      if (inputManager != null) {
         // HIDE_NOT_ALWAYS (2) hides the soft keyboard unless it was shown explicitly by the user.
         inputManager.hideSoftInputFromWindow(tabContext.rootView.getWindowToken(), 2);
      }

      String referrer = appRequest.referrer;
      String targetUrl = appRequest.uri.toString();
      // A missing referrer is reported as the tab's app id.
      if (referrer == null) {
         referrer = appId;
      }

      String origin = tab.getUrl().c();
      GURL url = tab.getUrl();
      Parsed parsed = url.c;
      // lastUrl is built from pieces of the tab's current GURL before the navigation leaves it.
      String lastUrl = origin.concat(url.b(parsed.k, parsed.l));
      tracker.targetUrl = targetUrl;
      tracker.reason = "navigation";
      NavigationSession session = (NavigationSession)tracker.session;
      // A session created here has a random UUID and type "navigation", but it is kept local to
      // this report; tracker.session is not changed.
      if (session == null) {
         UUID uuid = UUID.randomUUID();
         String ownerAppId = ((TabContext)tracker.owner).appId;
         session = new NavigationSession();
         session.id = uuid;
         session.type = "navigation";
         session.appId = ownerAppId;
         Logger6.touch();
      }

      ((SystemClockProvider)tracker.clock).getClass();
      HashMap params = NavigationTracker.buildParams(session, System.currentTimeMillis());
      params.put("target url", targetUrl);
      params.put("base url", appId);
      params.put("referrer", referrer);
      params.put("last turboapp url", lastUrl);
      LogChannels.get("main").report("turboapp leave navigation", params);
      boolean background = appRequest.background;
      BrowserTabCallback callback = tabContext.callback;
      // Background requests go to hidePage and all others to showPage; either way the returned
      // result is a fresh OverrideResult, not PROCEED.
      if (background) {
         callback.hidePage(appRequest);
      } else {
         callback.showPage(appRequest);
      }

      return new OverrideResult();
   }

   /**
    * Reads both windows' positions to get the view's top relative to the scroll view's top. Only a
    * view that lies fully above the visible top triggers a scroll, and then by one view height.
    * Example: height 100, offset -150 gives -50 < 0, so it scrolls by 100 if scrollsForward(),
    * else by -100.
    */
   public final void scrollIntoView(PreferenceNode advertID) {
      View view = advertID.getView();
      if (view != null) {
         // getLocationInWindow fills index 0 with x and index 1 with y, so only index 1 is used.
         int[] viewLocation = new int[2];
         view.getLocationInWindow(viewLocation);
         int[] scrollLocation = new int[2];
         ((PreferenceScrollView)this.target).getLocationInWindow(scrollLocation);
         int forward = 1;
         int offset = viewLocation[1] - scrollLocation[1];
         if (view.getHeight() + offset < 0) {
            int distance = view.getHeight() * (!advertID.scrollsForward() ? -1 : forward);
            ((PreferenceScrollView)this.target).scrollBy(0, distance);
         }
      }

   }

   /**
    * True only when the processed request belongs to the same app as this tab.
    */
   @Override
   public final boolean shouldIntercept(String parent) {
      TurboAppRequest appRequest = new TurboAppRequest(0, Uri.parse(parent), "link");
      TabContext tabContext = (TabContext)this.target;
      tabContext.requestProcessor.process(appRequest);
      return TurboAppLoader.urlsMatch(tabContext.appId, appRequest.appId);
   }

   @Override
   public final boolean isRestricted() {
      return false;
   }

   @Override
   public final void showContextMenu(ContextMenuActions actions, ContextMenuParams params) {
      TabContext tabContext = (TabContext)this.target;
      tabContext.contextMenuHelper.show(tabContext.tab.getWebContents(), actions, params, null, tabContext.state.menuContext);
   }

   /**
    * Routes a load either to a turbo app page or to an ordinary tab page. The request is processed
    * first and marked as coming from the app, and the tracker records it as a navigation. A turbo
    * app page is tried only when the processed request is a turbo app; a TurboAppException, or a
    * null page, falls back to the tab page.
    */
   @Override
   public final DataSourceProvider loadUrl(LoadUrlParams steamId, UserAgentOverrideContext mode) {
      TabContext tabContext = (TabContext)this.target;
      String url = steamId.a;
      TurboAppRequest appRequest = new TurboAppRequest(0, Uri.parse(url), "link");
      UrlInfo urlInfo = steamId.f;
      // Referrer and policy are copied before processing so the processor sees them.
      if (urlInfo != null) {
         appRequest.referrer = urlInfo.url;
         appRequest.referrerPolicy = urlInfo.policy;
      }

      tabContext.requestProcessor.process(appRequest);
      appRequest.setFromApp(true);
      NavigationTracker tracker = tabContext.navigationTracker;
      tracker.targetUrl = appRequest.uri.toString();
      tracker.reason = "navigation";
      if (appRequest.isTurboApp()) {
         appRequest.origin = new TurboAppOrigin(mode.originData);
         TurboAppPageFactory factory = (TurboAppPageFactory)((ReferenceHolder)tabContext.pageFactory.obtain()).get();
         WebContents webContents = mode.webContents;
         PageHost host = mode.host;
         factory.getClass();
         TurboAppPage page;
         if (appRequest.isTurboApp()) {
            try {
               TabGroupId config = factory.config.getValue();
               OriginInfo origin = appRequest.origin;
               page = factory.create(TurboAppParams.of(appRequest, webContents, host, config, origin != null ? origin.getOriginUrl() : null));
            } catch (TurboAppException e) {
               page = null;
            }
         } else {
            page = null;
         }

         if (page != null) {
            tabContext.callback.loadUrl(page.getPageUrl(), null);
            return page;
         }
      }

      // The fallback builds the tab page from the original steamId.a, not from the processed uri.
      TabComponentFactory tabPage = tabContext.tabFactory.create(steamId.a, mode);
      tabContext.callback.loadUrl(tabPage.getPageUrl(), null);
      return tabPage;
   }

   /**
    * A turn of 0 or above scrolls to NEXT and a negative turn to PREVIOUS. Index, count, visible
    * count, last index and the DisplayMetrics payload are read fresh from the holder. The "ring"
    * mode builds the scroller field by field; "clamp", null and any other string use the
    * constructor.
    */
   public final MusicUtils createScroller(int turn, String offset) {
      ResultHolder2 holder = (ResultHolder2)this.target;
      ScrollDirection.Companion.getClass();
      int index = holder.indexOf(turn >= 0 ? ScrollDirection.NEXT : ScrollDirection.PREVIOUS);
      int count = holder.getCount();
      int visibleCount = holder.defaultCount();
      int lastIndex = holder.defaultInt();
      DisplayMetrics metrics = (DisplayMetrics)holder.payload;
      if (offset != null && !offset.equals("clamp")) {
         if (offset.equals("ring")) {
            ItemScroller scroller = new ItemScroller();
            scroller.index = index;
            scroller.count = count;
            scroller.visibleCount = visibleCount;
            scroller.lastIndex = lastIndex;
            scroller.metrics = metrics;
            Logger6.touch();
            return scroller;
         }

         return new ItemScroller(index, count, visibleCount, lastIndex, metrics);
      }

      return new ItemScroller(index, count, visibleCount, lastIndex, metrics);
   }

   @Override
   public final boolean isIncognitoTab() {
      return ((TabContext)this.target).tab.incognito;
   }

   /**
    * Synchronized on this, like getMediaDrm, hasSession and postMessage, so closing and replacing
    * target cannot interleave with them. It only acts while flag is set; after closing, target
    * holds an AdsRuntimeHost and flag is cleared, so a second call does nothing.
    */
   public final synchronized void releaseSession() {
      if (!this.flag) {
         return;
      }
      ((DrmSession)this.target).close();
      this.target = new AdsRuntimeHost(0);
      this.flag = false;
   }

   @Override
   public final void onUserInteraction() {
      TabContext tabContext = (TabContext)this.target;
      // A closed tab ignores interaction; otherwise the dismiss handler gets reason 4.
      if (!tabContext.closed) {
         tabContext.dismissHandler.dismiss(4);
      }

   }

   public final synchronized DrmSession getMediaDrm() {
      return (DrmSession)this.target;
   }

   public final synchronized boolean hasSession() {
      return ((DrmSession)this.target).getSessionId() != null;
   }

   /**
    * Fails the check once createSelection has run. SparseBooleanArray.append is fastest for keys
    * larger than all existing ones but also accepts smaller keys.
    */
   public final void addSelection(int position) {
      StateChecks.check(!this.flag);
      ((SparseBooleanArray)this.target).append(position, true);
   }

   /**
    * Reads "apply_scroll" from args when present, otherwise keeps the previous flag. When
    * restoring, the supplier is asked for a position, and a non-null one is applied by a
    * global-layout listener once the scroll view lays out. flag is cleared at the end, so a later
    * call without the key does not restore again.
    */
   public final void restoreScrollPosition(PreferenceScrollView callback, Bundle args, Supplier action) {
      if (args != null && args.containsKey("apply_scroll")) {
         this.flag = args.getBoolean("apply_scroll");
      }

      // target must be the scroll view before the listener is added, because the cast below reads
      // it.
      this.target = callback;
      if (this.flag) {
         Integer position = (Integer)action.get();
         if (position != null) {
            ViewTreeObserver observer = ((PreferenceScrollView)this.target).getViewTreeObserver();
            ScrollRestorer restorer = new ScrollRestorer((byte)2);
            restorer.position = position;
            restorer.owner = this;
            Logger6.touch();
            observer.addOnGlobalLayoutListener(restorer);
         }
      }

      this.flag = false;
   }

   /**
    * Copies every key of the given set into this builder through addSelection, so the same
    * built-once check applies to each.
    */
   public final void addAllSelections(SelectionSet context) {
      for (int i = 0; i < context.flags.size(); ++i) {
         this.addSelection(context.keyAt(i));
      }

   }

   public final synchronized void postMessage(PendingTask baseUrl, boolean resources) {
      // Nested or forced calls are deferred to the handler instead of running inline.
      if (this.flag || resources) {
         ((Handler)this.target).obtainMessage(1, baseUrl).sendToTarget();
         return;
      }

      // flag stays set while the task runs, so a call made from inside run() goes to the handler
      // as message 1 instead of nesting.
      this.flag = true;
      baseUrl.run();
      this.flag = false;
   }

   /**
    * Animation needs both the caller's request and flag. A given value of 0 turns it off, while
    * null or any non-zero value leaves it on. Examples with flag set: (true, null) and (true, 250)
    * give true, (true, 0) gives false.
    */
   public final boolean shouldAnimate(boolean value, Integer defaultValue) {
      boolean result;
      if (value && this.flag) {
         if (defaultValue != null) {
            int duration = defaultValue;
            if (duration == 0) {
               result = false;
               return result;
            }
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void setTitle(String parent) {
      TabContext tabContext = (TabContext)this.target;
      TabState state = tabContext.state;
      state.setTitle(parent);
      tabContext.callback.onUrlChanged(parent);
      tabContext.callback.onStateChanged(state, 1);
      tabContext.titleTracker.update(parent, false);
   }

   @Override
   public final void openLink(String template) {
      N.VJO(98, ((YtpPageController)this.target).nativeBridge.pointer, template);
      this.flag = true;
   }

   @Override
   public final void openLinkInNewTab(String arg) {
      N.VJO(99, ((YtpPageController)this.target).nativeBridge.pointer, arg);
      this.flag = true;
   }

   /**
    * Scrolls only when exactly one item has the id. No match or several matches are logged as a
    * warning and nothing is thrown. offset is used both for the animation check and as the value
    * passed to applyState.
    */
   public final void scrollToItemWithId(Integer offset, String id, boolean behavior) {
      ResultHolder2 holder = (ResultHolder2)this.target;
      List positions = holder.listOf(id);
      IllegalArgumentException error;
      if (positions.isEmpty()) {
         error = new IllegalArgumentException("There are no items with id '" + id + "'.");
      } else if (positions.size() > 1) {
         error = new IllegalArgumentException("There are several items with id '" + id + "'.");
      } else {
         error = null;
      }

      if (error == null) {
         holder.applyState(((Number)CollectionsKt.S(positions)).intValue(), this.shouldAnimate(behavior, offset), offset);
      } else {
         Logger3.logWarning("Failed to scroll to item with id.", error);
      }

   }

   /**
    * Queues a prompt only after one of the page actions set flag. The icon is 0 when config.mode
    * is 0 and a fixed resource otherwise, and the PromptAction keeps the controller.
    */
   @Override
   public final void finish() {
      YtpPageController controller = (YtpPageController)this.target;
      if (this.flag) {
         PromptPresenter presenter = (PromptPresenter)controller.promptProvider.get();
         PromptAction action = new PromptAction((byte)3);
         action.controller = controller;
         Logger6.touch();
         PromptConfig config = (PromptConfig)presenter.configProvider.get();
         int iconRes;
         switch (config.mode) {
            case 0:
               iconRes = 0;
               break;
            default:
               iconRes = 2131232533;
               break;
         }

         PromptItem item = new PromptItem(null, 6, iconRes);
         item.config = config;
         item.flags = 8221;
         item.action = action;
         Logger6.touch();
         ((PromptHost)presenter.hostProvider.get()).queue().add(item);
      }

   }

   @Override
   public final void openHelp() {
      YtpPageController controller = (YtpPageController)this.target;
      // The help URL comes from a string resource and opens through the dialog factory, marked as
      // coming from the app with source "ytp".
      String helpUrl = controller.activity.getString(2132092666);
      TurboAppRequest appRequest = new TurboAppRequest(Uri.parse(helpUrl));
      appRequest.setFromApp(true);
      appRequest.source = "ytp";
      appRequest.flags = 5888;
      appRequest.setTransition(0);
      ((RequestLauncher)controller.dialogFactory.get()).launch(appRequest);
   }

   public final void reset() {
      this.flag = false;
   }

   @Override
   public final String getUrl() {
      return ((TabContext)this.target).currentUrl();
   }

   /**
    * Opens MediaDrm for the scheme and wraps it with the callbacks held in target. Creation
    * failures become DrmException with code 1 for an unsupported scheme and 2 for anything else.
    * All throwables in the block are captured as a failure result instead of propagating, and when
    * exceptionOrNull reports one, a FailedDrmSession carrying it is returned.
    */
   @Override
   public final DrmSessionResult findSession(UUID uuid) {
      Object result;
      try {
         MediaDrmWrapper drm;
         try {
            drm = new MediaDrmWrapper(uuid);
         } catch (UnsupportedSchemeException e) {
            throw new DrmException(1, e);
         } catch (Exception e) {
            throw new DrmException(2, e);
         }

         // With flag set and the default scheme UUID, security level L3 is requested. If that
         // throws, the MediaDrm is released first so it does not leak, then the error becomes a
         // failure result.
         if (this.flag && uuid.equals(DrmSchemes.DEFAULT_UUID)) {
            try {
               drm.mediaDrm.setPropertyString("securityLevel", "L3");
            } catch (RuntimeException e) {
               drm.mediaDrm.release();
               throw e;
            }
         }

         DrmCallbacks callbacks = (DrmCallbacks)this.target;
         OpenedDrmSession session = new OpenedDrmSession();
         result = session;
         session.drm = drm;
         session.callbacks = callbacks;
         Logger6.touch();
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = ResultErrors.exceptionOrNull(result);
      if (error != null) {
         FailedDrmSession failed = new FailedDrmSession();
         result = failed;
         failed.error = error;
         Logger6.touch();
      }

      return (DrmSessionResult)result;
   }

   @Override
   public final void connectTo(ConnectRequest dataSourceId) {
      Presenter2 intersectTest = (Presenter2)this.target;
      // Same rule as setUniversalRadio: relaunch unless already in UNKNOWN_CONNECT with flag
      // false, and do nothing without a PlaybackTarget.
      if (this.flag || intersectTest.mode != PlaybackMode.UNKNOWN_CONNECT) {
         PlaybackTarget paneAdapter = intersectTest.target;
         if (paneAdapter != null) {
            PlaybackHandle current = intersectTest.current;
            if (current != null) {
               current.release();
            }

            intersectTest.current = (PlaybackHandle)intersectTest.connectLauncher.invoke(paneAdapter, dataSourceId);
            intersectTest.mode = PlaybackMode.UNKNOWN_CONNECT;
            return;
         }
      }

   }

   /**
    * Adds each position in order; once createSelection has run, the first addSelection fails its
    * check and the rest are not added.
    */
   public final void addAll(int... positions) {
      int count = positions.length;
      int index = 0;

      while(index < count) {
         int position = positions[index];
         ++index;
         this.addSelection(position);
      }

   }

   @Override
   public final void clearQueue() {
      ((Presenter2)this.target).getClass();
      PlaybackMode queueMode = PlaybackMode.QUEUE;
   }

   /**
    * Applies window insets to the view's padding and margins as the bottom sheet's switches allow.
    * The top system inset is stored on the sheet. Bottom padding is the system bottom plus the
    * minimum when bundle.o is set. Side padding swaps start and end in RTL: with start 16, end 8,
    * left inset 0 and right inset 24, RTL gives left 8 + 0 = 8 and right 16 + 24 = 40. The insets
    * are returned unchanged.
    */
   @Override
   public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot callback, InitialPadding atLeast) {
      InsetsImpl impl = callback.impl;
      // 519 and 32 are the inset type masks passed to getInsets; only the bottom of the second set
      // is read below.
      InsetValues systemInsets = impl.getInsets(519);
      InsetValues insets = impl.getInsets(32);
      BottomSheetBehaviorForked bundle = (BottomSheetBehaviorForked)this.target;
      int top = systemInsets.top;
      int right = systemInsets.right;
      int left = systemInsets.left;
      bundle.w = top;
      boolean rtl = UiUtils2.isRtl(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean bottomPadded = bundle.o;
      if (bottomPadded) {
         paddingBottom = (bundle.v = callback.systemBottom()) + atLeast.bottom;
      }

      if (bundle.p) {
         paddingLeft = (rtl ? atLeast.end : atLeast.start) + left;
      }

      if (bundle.q) {
         paddingRight = (rtl ? atLeast.start : atLeast.end) + right;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean leftMarginEnabled = bundle.s;
      // changed ends as 1 only if some margin actually changed: it stays 1 when the top margin
      // changes, otherwise it takes sideChanged. setLayoutParams is skipped when nothing changed,
      // which avoids a needless relayout.
      int changed = 1;
      int sideChanged;
      if (leftMarginEnabled && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         sideChanged = 1;
      } else {
         sideChanged = 0;
      }

      if (bundle.t && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         sideChanged = 1;
      }

      if (bundle.u && layoutParams.topMargin != top) {
         layoutParams.topMargin = top;
      } else {
         changed = sideChanged;
      }

      if (changed != 0) {
         view.setLayoutParams(layoutParams);
      }

      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      // With flag set, the bottom of the second inset set is stored in bundle.m.
      boolean gestureInsets = this.flag;
      if (gestureInsets) {
         bundle.m = insets.bottom;
      }

      // U(false) runs only when the bottom padding or the stored inset changed something the sheet
      // reads.
      if (!bottomPadded && !gestureInsets) {
         return callback;
      }

      bundle.U(false);
      return callback;
   }

   @Override
   public final void openSecondaryUrl(String baseUrl) {
      N.VJO(101, ((YtpPageController)this.target).nativeBridge.pointer, baseUrl);
      this.flag = true;
   }

   /**
    * Feeds the StringBuilder that toJsonBody later serializes.
    */
   public final void append2(String context) {
      ((StringBuilder)this.target).append(context);
   }

   @Override
   public final boolean isEnabled() {
      return !false;
   }

   @Override
   public final boolean isLoading() {
      return ((TabContext)this.target).loadTracker.status.isActive();
   }

   @Override
   public final void goBack() {
      N.VJ(46, ((YtpPageController)this.target).nativeBridge.pointer);
      this.flag = true;
   }

   @Override
   public final boolean isMultiWindow() {
      return false;
   }

   /**
    * The boolean is the new visibility: becoming visible counts one more show in shownCount.
    * Closed or closing tabs skip both the count and the callback.
    */
   @Override
   public final void onBackPressed(boolean position) {
      TabContext tabContext = (TabContext)this.target;
      if (!tabContext.closed && !tabContext.isClosing()) {
         if (position) {
            tabContext.shownCount += 1L;
         }

         tabContext.callback.setTabVisible(tabContext, position);
      }

   }

   @Override
   public final void onSecurityChanged(int window) {
      TabContext tabContext = (TabContext)this.target;
      TabState state = tabContext.state;
      state.securityLevel = window;
      tabContext.callback.onStateChanged(state, 2);
   }

   @Override
   public final void onTabReplaced(BrowserComponents window) {
      // Refreshes only while the tab id is acquired, that is between onTabOpened and attach.
      if (this.flag) {
         ((TabContext)this.target).tabRegistry.refresh(window.tabId);
      }

   }

   @Override
   public final boolean isBusy() {
      TabScope scope = (TabContext)this.target;
      return scope.closed || scope.isClosing();
   }

   @Override
   public final void playRadio(RadioRequest station) {
      Presenter2 intersectTest = (Presenter2)this.target;
      // Relaunches radio unless RADIO is already current and flag is false; without a
      // PlaybackTarget nothing changes.
      if (this.flag || intersectTest.mode != PlaybackMode.RADIO) {
         PlaybackTarget paneAdapter = intersectTest.target;
         if (paneAdapter != null) {
            PlaybackHandle current = intersectTest.current;
            if (current != null) {
               current.release();
            }

            intersectTest.current = (PlaybackHandle)intersectTest.radioLauncher.invoke(paneAdapter, station);
            intersectTest.mode = PlaybackMode.RADIO;
            return;
         }
      }

   }

   @Override
   public final void playRadioStation(SessionComponents2 session) {
      Presenter2 intersectTest = (Presenter2)this.target;
      // Unlike the other launchers, the station launcher's return value is not kept; current
      // becomes ColorSpaceMode.NONE.
      if (this.flag || intersectTest.mode != PlaybackMode.RADIO_STATION) {
         PlaybackTarget paneAdapter = intersectTest.target;
         if (paneAdapter != null) {
            PlaybackHandle current = intersectTest.current;
            if (current != null) {
               current.release();
            }

            intersectTest.stationLauncher.invoke(paneAdapter, session);
            intersectTest.current = ColorSpaceMode.NONE;
            intersectTest.mode = PlaybackMode.RADIO_STATION;
            return;
         }
      }

   }

   @Override
   public final void playQueue(ReaderController2 queue) {
      Presenter2 intersectTest = (Presenter2)this.target;
      // Same relaunch rule as the other modes, for QUEUE.
      if (this.flag || intersectTest.mode != PlaybackMode.QUEUE) {
         PlaybackTarget paneAdapter = intersectTest.target;
         if (paneAdapter != null) {
            PlaybackHandle current = intersectTest.current;
            if (current != null) {
               current.release();
            }

            intersectTest.current = (PlaybackHandle)intersectTest.queueLauncher.invoke(paneAdapter, queue);
            intersectTest.mode = PlaybackMode.QUEUE;
            return;
         }
      }

   }

   @Override
   public final void recordNavigation(int category, boolean imageFetch) {
      PopupTracker tracker = ((TabContext)this.target).popupTracker;
      // An image fetch records "url". Category 5 also records "popup"; other categories record
      // nothing more.
      if (imageFetch) {
         tracker.record("url");
      }

      if (category == 5) {
         tracker.record("popup");
         return;
      }

      tracker.getClass();
   }

   /**
    * Leaves target null and flag false; only methods that set target first, such as
    * restoreScrollPosition, work on such an instance.
    */
   public FlaggedDelegate() {
   }

   // The kind selects which target and flag the instance starts with.
   private void initForKind(byte kind) {
      // Kind 8 starts a selection builder, 9 a request body with URL encoding on, 14 sets only
      // flag with a null target, 23 holds a plain Object, and any other kind leaves both at null
      // and false.
      switch (kind) {
         case 8:
            this.target = new SparseBooleanArray();
            return;
         case 9:
            this.target = new StringBuilder();
            this.flag = true;
            return;
         case 14:
            this.flag = true;
            return;
         case 23:
            this.target = new Object();
            return;
         default:
            this.initWith(null, false);
            return;
      }
   }

   private void initWith(SharedTarget value, boolean enabled) {
      this.flag = enabled;
      this.target = value;
   }

   /**
    * Throws the given throwable as is, checked or not: the cast to T is erased at run time, so no
    * wrapping happens. The declared RuntimeException return type only lets callers write "throw
    * rethrowUnchecked(e)" so that their code path ends there.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
