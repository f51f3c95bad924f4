/*
 * Holds the data for one request in final fields and hands them out through the ResultData2
 * getters: source request, owner, user-agent override parameters, web contents, URL info,
 * navigation, work tracker, extras, group ids and request ids. The main constructor swaps in
 * default values picked by a bit mask, and fromTab builds an instance from a tab's state.
 * getRequestId and getGroupId derive their result, while the other getters return a field
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.UUID;

import org.chromium.content_public.browser.UserAgentOverrideInfo;
import org.chromium.content_public.browser.UserAgentOverrideParams;
import org.chromium.content_public.browser.WebContents;

public final class UserAgentOverrideContext implements ResultData2 {
    public final TurboAppRequest source;
    public final ResultOwner owner;
    public final UserAgentOverrideParams params;
    public final WebContents contents;
    public final boolean overrideEnabled;
    public final UrlInfo urlInfo;
    public final NavigationRecord navigation;
    public final WorkTracker _asyncWorkTracker;
    public final Map extras;
    public final GroupId defaultGroupId;
    public final GroupId groupId;
    public final UUID uuid;
    public final UUID parentUuid;

    // Bits of defaultsMask select the default value of the matching parameter.
    public UserAgentOverrideContext(TurboAppRequest turboAppRequest, ResultOwner resultOwner, UserAgentOverrideParams userAgentOverrideParams, WebContents webContents, boolean z, UrlInfo urlInfo, NavigationRecord navigationRecord, WorkTracker workTracker, Map map, GroupId groupId, GroupId groupId2, UUID uuid, UUID uuid2, int defaultsMask) {
        // Bit per parameter: 0x1 request, 0x2 owner, 0x4 params, 0x8 contents, 0x10 enabled, 0x20
        // urlInfo, 0x40 navigation, 0x80 tracker, 0x100 extras, 0x200 default group, 0x400 group,
        // 0x800 uuid, 0x1000 parent uuid. Most defaults are null. The exceptions are tracker,
        // which becomes WorkTracker.create(0), extras, which becomes EmptyMaps.INSTANCE, the
        // default group, which becomes DefaultGroup.INSTANCE, and enabled, which becomes true.
        if ((defaultsMask & 1) != 0) {
            turboAppRequest = null;
        }
        WorkTracker workTracker2 = (defaultsMask & 0x80) != 0 ? WorkTracker.create(0) : workTracker;
        Map map2 = (defaultsMask & 0x100) != 0 ? EmptyMaps.INSTANCE : map;
        GroupId defaultId;
        if ((defaultsMask & 0x200) != 0) {
            int count = GroupIds.COUNT;
            defaultId = DefaultGroup.INSTANCE;
        } else {
            defaultId = groupId;
        }
        ResultOwner resultOwner2 = (defaultsMask & 2) != 0 ? null : resultOwner;
        UserAgentOverrideParams params2 = (defaultsMask & 4) != 0 ? null : userAgentOverrideParams;
        WebContents webContents2 = (defaultsMask & 8) != 0 ? null : webContents;
        boolean enabled = (defaultsMask & 0x10) != 0 ? true : z;
        UrlInfo urlInfo2 = (defaultsMask & 0x20) != 0 ? null : urlInfo;
        NavigationRecord navigationRecord2 = (defaultsMask & 0x40) != 0 ? null : navigationRecord;
        GroupId groupId3 = (defaultsMask & 0x400) != 0 ? null : groupId2;
        UUID uuid3 = (defaultsMask & 0x800) != 0 ? null : uuid;
        UUID uuid4 = (defaultsMask & 0x1000) == 0 ? uuid2 : null;
        this.source = turboAppRequest;
        this.owner = resultOwner2;
        this.params = params2;
        this.contents = webContents2;
        this.overrideEnabled = enabled;
        this.urlInfo = urlInfo2;
        this.navigation = navigationRecord2;
        this._asyncWorkTracker = workTracker2;
        this.extras = map2;
        this.defaultGroupId = defaultId;
        this.groupId = groupId3;
        this.uuid = uuid3;
        this.parentUuid = uuid4;
    }

    public static final UserAgentOverrideContext fromTab(TabModel tab, TurboAppRequest request, WorkTracker workTracker, GroupId groupId) {
        boolean incognito = tab.getState().isIncognito;
        // In incognito the request URL is kept out of UrlInfo, while the history's current entry
        // and the incognito flag still go in.
        Uri uri = incognito ? null : request.url;
        WebContents contents = tab.getWebContents();
        UserAgentOverrideInfo overrideInfo = tab.getState().userAgentOverride;
        // params stays null when the tab has no user-agent override.
        UserAgentOverrideParams params = overrideInfo != null ? overrideInfo.a : null;
        UrlInfo urlInfo = new UrlInfo(tab.getState().history.current, uri, incognito);
        RequestOwner requestOwner = request.owner;
        UUID parentUuid = requestOwner != null ? requestOwner.getId() : null;
        // The mask 3410 is 0x800|0x400|0x100|0x40|0x10|0x2. It nulls owner, navigation, group and
        // uuid, uses the empty map for extras and forces enabled to true despite the false
        // argument. Request, params, contents, urlInfo, tracker, the given default group and
        // parentUuid are kept.
        return new UserAgentOverrideContext(request, null, params, contents, false, urlInfo, null, workTracker, null, groupId, null, null, parentUuid, 3410);
    }

    @Override
    public final UUID getRequestId() {
        UUID uuid = this.uuid;
        // An explicit uuid wins. Otherwise the tracker's id is cast to UUID, which throws
        // ClassCastException if it holds another type.
        if (uuid == null) {
            return (UUID) this._asyncWorkTracker.id;
        }
        return uuid;
    }

    @Override
    public final WebContents getWebContents() {
        return this.contents;
    }

    @Override
    public final TurboAppRequest getSource() {
        return this.source;
    }

    @Override
    public final ResultSource getOwner() {
        return this.owner;
    }

    @Override
    public final UserAgentOverrideParams getUserAgentOverrideParams() {
        return this.params;
    }

    @Override
    public final UUID getParentId() {
        return this.parentUuid;
    }

    @Override
    public final UrlInfo getUrlInfo() {
        return this.urlInfo;
    }

    @Override
    public final GroupId getGroupId() {
        WebContents contents = this.contents;
        // Precedence: IncognitoGroup when contents.m() is true, then the source request's group,
        // then groupId, then the navigation's group, and last defaultGroupId. Example for an
        // instance from fromTab with contents.m() false: groupId and navigation are null, so a
        // request with no group yields the groupId passed to fromTab.
        if (contents != null && contents.m()) {
            int count = GroupIds.COUNT;
            return IncognitoGroup.INSTANCE;
        }
        TurboAppRequest source = this.source;
        if (source != null) {
            GroupId requestGroupId = source.groupId;
            if (requestGroupId != null) {
                return requestGroupId;
            }
        }
        GroupId groupId = this.groupId;
        if (groupId == null) {
            groupId = null;
            NavigationRecord navigation = this.navigation;
            if (navigation != null) {
                GroupId navigationGroupId = navigation.getGroupInfo().groupId;
                if (navigationGroupId != null) {
                    groupId = navigationGroupId;
                }
            }
            if (groupId == null) {
                return this.defaultGroupId;
            }
        }
        return groupId;
    }

    @Override
    public final boolean isOverrideEnabled() {
        return this.overrideEnabled;
    }

    @Override
    public final WorkTracker getWorkTracker() {
        return this._asyncWorkTracker;
    }

    @Override
    public final NavigationRecord getNavigation() {
        return this.navigation;
    }
}
