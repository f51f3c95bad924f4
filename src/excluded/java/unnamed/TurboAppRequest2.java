/*
 * Holds the inputs for opening a turbo app: request parameters, optional web contents, request
 * info, group ids and task ids. Both factories reject parameters that are not for a turbo app or
 * that lack a turboAppId. They then call the constructor with a flag mask that nulls selected
 * arguments. The accessors resolve task and group ids through fallbacks rather than returning the
 * stored fields unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

import org.chromium.content_public.browser.WebContents;

public final class TurboAppRequest2 implements ResultData2 {
    public final TurboAppRequest params;
    public final ResolverHandle resolver;
    public final WebContents webContents;
    public final RequestInfo requestInfo;
    public final TabGroupId groupId;
    public final UUID taskId;
    public final TabGroupId defaultGroupId;
    public final Uri uri;
    public final String url;
    public final String appId;
    public final UUID targetTaskId;

    /**
     * The referrer's task id, if there is one, becomes targetTaskId and groupId becomes
     * defaultGroupId; flags 110 set bits 2, 4, 32 and 64, which null the resolver, web contents,
     * groupId and the task id field.
     */
    public static final TurboAppRequest2 forParams(TurboAppRequest params, RequestInfo requestInfo, TabGroupId groupId) {
        if (!params.isTurboApp()) {
            throw new TurboAppException("params are not for turboApp");
        }
        Uri uri = params.uri;
        String urlString = params.url.toString();
        String appId = params.turboAppId;
        if (appId == null) {
            throw new TurboAppException("turboAppId is null");
        }
        ReferrerInfo referrerInfo = params.referrer;
        UUID parentTaskId = referrerInfo != null ? referrerInfo.taskId() : null;
        return new TurboAppRequest2(params, null, null, requestInfo, null, null, groupId, uri, urlString, appId, parentTaskId, 110);
    }

    /**
     * Flags 106 set bits 2, 32 and 64, so webContents is kept while the resolver, groupId and the
     * task id field are nulled; parentTaskId is passed through as targetTaskId.
     */
    public static final TurboAppRequest2 forWebContents(TurboAppRequest params, WebContents webContents, RequestInfo requestInfo, TabGroupId groupId, UUID parentTaskId) {
        if (!params.isTurboApp()) {
            throw new TurboAppException("params are not for turboApp");
        }
        Uri uri = params.uri;
        String urlString = params.url.toString();
        String appId = params.turboAppId;
        if (appId == null) {
            throw new TurboAppException("turboAppId is null");
        }
        return new TurboAppRequest2(params, null, webContents, requestInfo, null, null, groupId, uri, urlString, appId, parentTaskId, 106);
    }

    /**
     * Each set bit in flags replaces one argument: 1 nulls params, 2 the resolver, 4 the web
     * contents, 32 groupId and 64 parentTaskId, while 128 swaps destinationId for
     * DefaultPolicy.DEFAULT_GROUP; bits 8 and 16 have no effect here.
     */
    public TurboAppRequest2(TurboAppRequest params, ResolverHandle resolverHandle, WebContents webContents, RequestInfo requestInfo, TabGroupId groupId, UUID parentTaskId, TabGroupId destinationId, Uri uri, String urlString, String appId, UUID targetTaskId, int flags) {
        if ((flags & 1) != 0) {
            params = null;
        }
        if ((flags & 2) != 0) {
            resolverHandle = null;
        }
        if ((flags & 4) != 0) {
            webContents = null;
        }
        if ((flags & 32) != 0) {
            groupId = null;
        }
        if ((flags & 64) != 0) {
            parentTaskId = null;
        }
        if ((flags & 128) != 0) {
            int idNamespace = IdValidator.MARKER;
            destinationId = DefaultPolicy.DEFAULT_GROUP;
        }
        this.params = params;
        this.resolver = resolverHandle;
        this.webContents = webContents;
        this.requestInfo = requestInfo;
        this.groupId = groupId;
        this.taskId = parentTaskId;
        this.defaultGroupId = destinationId;
        this.uri = uri;
        this.url = urlString;
        this.appId = appId;
        this.targetTaskId = targetTaskId;
    }

    @Override
    public final UUID taskId() {
        UUID taskId = this.taskId;
        // Both factories leave this field null, so for their instances the id comes from
        // requestInfo.id.
        if (taskId == null) {
            return (UUID) this.requestInfo.id;
        }
        return taskId;
    }

    @Override
    public final WebContents webContents() {
        return this.webContents;
    }

    @Override
    public final TurboAppRequest params() {
        return this.params;
    }

    @Override
    public final ResolverBase resolver() {
        return this.resolver;
    }

    @Override
    public final UUID targetTaskId() {
        return this.targetTaskId;
    }

    @Override
    public final TabGroupId getGroupId() {
        // Group ids are tried in order: FALLBACK_GROUP when the web contents report m() as true,
        // then the group on params, then groupId, then defaultGroupId.
        WebContents webContents = this.webContents;
        if (webContents != null && webContents.m()) {
            int defaultNamespace = IdValidator.MARKER;
            return GroupIds.FALLBACK_GROUP;
        }
        TurboAppRequest params = this.params;
        if (params != null) {
            TabGroupId paramGroup = params.groupId;
            if (paramGroup != null) {
                return paramGroup;
            }
        }
        TabGroupId resolvedGroup = this.groupId;
        return resolvedGroup != null ? resolvedGroup : this.defaultGroupId;
    }

    @Override
    public final RequestInfo requestInfo() {
        return this.requestInfo;
    }

    @Override
    public final AuxiliaryData auxiliary() {
        return null;
    }
}
