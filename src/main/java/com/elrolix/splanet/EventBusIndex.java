/*
 * Builds a fixed table that tells EventBus, for each listed subscriber class, which of its methods
 * receive which event types, on which thread, and whether they take sticky events. A static
 * initializer fills one shared map through putIndex when the class loads, keyed by subscriber
 * class. getSubscriberInfo then only reads that map. When an object registers, the library asks
 * this index for its class and builds the handler list from the entry instead of scanning the
 * class. Each method name and event type listed must match a method actually declared on that
 * class.
 */
package com.elrolix.splanet;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements the library's SubscriberInfoIndex contract. Its single lookup method is called with
 * the runtime class of each object passed to register, and again with each superclass the library
 * walks during registration.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, so a lookup for a subclass of a listed class does not
     * hit that class's entry. Static and shared by every instance of the index.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough here because it is written only during class initialization
        // and only read afterwards. The JVM finishes class initialization before any thread can
        // call getSubscriberInfo.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry passes the subscriber class, the library's shouldCheckSuperclass flag (true
        // in every entry of this table), and one SubscriberMethodInfo per handler. That handler
        // info holds the method name, the event class taken as its single parameter, and the
        // thread mode. The library looks the method up by that name and parameter type on this
        // class. Renaming a handler or changing its parameter without editing the matching line
        // makes registration throw.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.vip.UserVipActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.WeChatEvent.class, ThreadMode.MAIN),
        }));

        // Most handlers here share the name onEventMainThread and differ only by event type. The
        // pair of name and parameter type picks the overload, so posting a SortTypeEvent reaches
        // only the overload declared with that parameter. All of them run on the main thread.
        // LoginEvent is also listed for several other screens in this table, so one post reaches
        // every one of them that is registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.FileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.SortTypeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.AddDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackToLastOfflineDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.AddOfflineDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectStar", com.elrolix.splanet.planet_event.MainMultiSelectStarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectOutline", com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectMore", com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectCopy", com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectMove", com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("starMultiSelectCancel", com.elrolix.splanet.planet_event.OutlineMultiSelectCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LinkMultiSelectCloseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.TransportCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.UpdateUserInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ExpireEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackupEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.QuitEditEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.FirstLogin.class, ThreadMode.MAIN),
        }));

        // During registration the library walks up from the registering class to its superclasses
        // and looks each one up here. An activity extending this class therefore also gets the
        // ExitAppEvent handler from this entry.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_base.PlanetBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ExitAppEvent.class, ThreadMode.MAIN),
        }));

        // Four event types arrive here on the main thread, each through its own onEventMainThread
        // overload: WxAuthEvent, LoginEvent, ChangeNameEvent and ChooseAreaCodeEvent.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.LoginFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.wxapi.WxAuthEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangeNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ChooseAreaCodeEvent.class, ThreadMode.MAIN),
        }));

        // ChooseAreaCodeEvent is also indexed for LoginFragment, LoginForGroupFragment,
        // ChangePhoneActivity and LoginBindPhoneActivity. Each of those that is registered when
        // the event is posted receives it.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.WithoutLoginChangePhoneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ChooseAreaCodeEvent.class, ThreadMode.MAIN),
        }));

        // ChooseUploadLocationResultEvent comes from the matisse package, not this app's event
        // package. Several upload activities below list the same type, and each registered one
        // receives every post.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.UploadAudioRecodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationResultEvent.class, ThreadMode.MAIN),
        }));

        // ChangePhoneEvent from the planet_my.manager package is also listed for
        // GetEmailCodeActivity and UserManagerActivity. One post reaches every one of them that is
        // registered.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.VerifyEmailCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangePhoneEvent.class, ThreadMode.MAIN),
        }));

        // These are the same refresh, thumbnail, login, sort and transport-count handlers as the
        // online file screens. Each line names a different event type, so the order of the lines
        // does not decide which screen runs first for a post.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.FileDetailOfflineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.SortTypeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.TransportCountEvent.class, ThreadMode.MAIN),
        }));

        // Takes the same ChangePhoneEvent as VerifyEmailCodeActivity, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.GetEmailCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangePhoneEvent.class, ThreadMode.MAIN),
        }));

        // refreshThumb with RefreshThumbEvent recurs across many screens in this table. A single
        // post of that event reaches all registered ones, each on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.ChooseUploadLocationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
        }));

        // The same three types as LoginFragment's entry, in a different order. Line order within
        // an array has no effect because each line names a distinct event type.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.LoginForGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ChooseAreaCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.wxapi.WxAuthEvent.class, ThreadMode.MAIN),
        }));

        // Only the method name string and the parameter type matter for lookup.
        // shareMemberAuthority works as a name as long as the class declares it with a
        // ShareMemberAuthorityEvent parameter.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_share.AddShareMemberFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("shareMemberAuthority", com.elrolix.splanet.planet_event.ShareMemberAuthorityEvent.class, ThreadMode.MAIN),
        }));

        // Services use the five-argument form: priority 0, which is the default, and sticky true.
        // On registration, each sticky handler immediately gets the last event of its type posted
        // with postSticky, if there is one. BACKGROUND handlers run in the posting thread when
        // posted off the main thread, and on the bus's background thread when posted from it.
        // POSTING handlers such as outlineAction run synchronously in the poster's thread, so the
        // poster waits for them. outlineState is not sticky and only sees later posts.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_service.PlanetOutlineService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NetWorkStateChangeEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("outlineDirAction", com.elrolix.splanet.planet_event.OutlineFileDirEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("outlineAction", com.elrolix.splanet.planet_event.OutlineFileEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("outlineState", com.elrolix.splanet.planet_event.OutlineStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.LogoutEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // Single main-thread handler for WaterMaskEvent.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.WaterMaskActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.WaterMaskEvent.class, ThreadMode.MAIN),
        }));

        // UploadStateEvent is also handled by PlanetUploadService's uploadState, and
        // DownloadStateEvent by PlanetDownloadService's downloadState. One state post therefore
        // reaches both this screen and the matching service.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_transport.TransportFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("uploadState", com.elrolix.splanet.planet_event.UploadStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadState", com.elrolix.splanet.planet_event.DownloadStateEvent.class, ThreadMode.MAIN),
        }));

        // Same thumbnail-refresh hook as CopyFileActivity and ChooseUploadLocationActivity.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.MoveFileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
        }));

        // A CheckOutlineEvent posted with postSticky before this service registers is delivered at
        // registration. If registration happens on the main thread, that delivery runs on the
        // background thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_service.PlanetOutlineSyncService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.CheckOutlineEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // Takes the same list, refresh, multi-select, sort, login and transport events as
        // FileFragment's entry, on the main thread. A single post of any of them therefore reaches
        // both screens when both are registered.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.FileDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectStar", com.elrolix.splanet.planet_event.MainMultiSelectStarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectOutline", com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectMore", com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectCopy", com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainMultiSelectMove", com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.SortTypeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.TransportCountEvent.class, ThreadMode.MAIN),
        }));

        // Like UploadFileActivity and UploadDocumentActivity, this listens for the matisse
        // location result.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.UploadWaterMaskActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationResultEvent.class, ThreadMode.MAIN),
        }));

        // Thumbnail refresh on the main thread only.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.CopyFileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
        }));

        // Area-code choice arrives here the same way as on the login screens.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.manager.ChangePhoneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ChooseAreaCodeEvent.class, ThreadMode.MAIN),
        }));

        // Receives the matisse location result on the main thread, like the other upload
        // activities.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.UploadFileFromOutsideActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationResultEvent.class, ThreadMode.MAIN),
        }));

        // The method named uploadState here takes BackupStateEvent, not the UploadStateEvent used
        // by the upload service, because each entry resolves names against its own class. The
        // three sticky background handlers and the sticky LogoutEvent handler fire at registration
        // if a matching sticky event is already held by the bus.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_service.PlanetBackupService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackupFilesEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NetWorkStateChangeEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackUpStatusChangeEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("uploadState", com.elrolix.splanet.planet_event.BackupStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.LogoutEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // PinCorrectEvent is also indexed for SettingActivity, so both receive the same post when
        // registered.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.MyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangeNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_encrypt.PinCorrectEvent.class, ThreadMode.MAIN),
        }));

        // starMultiSelectCancel here takes StarMultiSelectCancelEvent. FileFragment's handler with
        // the same name takes a different type, which is possible because lookup is per class.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_use.UseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("recentMultiSelectDelete", com.elrolix.splanet.planet_event.RecentMultiSelectDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("starMultiSelectCancel", com.elrolix.splanet.planet_event.StarMultiSelectCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.AddDetailFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.TransportCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.QuitEditEvent.class, ThreadMode.MAIN),
        }));

        // openFileEvent and refreshThumb are the only handlers here, both on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_search.SearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("openFileEvent", com.elrolix.splanet.planet_event.OpenFileEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
        }));

        // Two overloads separate a single added person from several added persons by parameter
        // type.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.FileCommentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.FileCommentAddPersonEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.FileCommentAddPersonsEvent.class, ThreadMode.MAIN),
        }));

        // Receives the name, phone and email change events from the manager package plus
        // WxAuthEvent, all on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.UserManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangeNameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangePhoneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangeEmailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.wxapi.WxAuthEvent.class, ThreadMode.MAIN),
        }));

        // Two different classes named UploadFilesEvent, one from this app and one from the matisse
        // package, map to two onEventMainThread overloads. Posting either type reaches only the
        // overload with that exact parameter. Both are sticky and run off the main thread when
        // posted from it.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_service.PlanetUploadService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.UploadFilesEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.UploadFilesEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NetWorkStateChangeEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("uploadState", com.elrolix.splanet.planet_event.UploadStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.LogoutEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // createVirtualResource takes CreateVirtualResourceEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("createVirtualResource", com.elrolix.splanet.planet_event.CreateVirtualResourceEvent.class, ThreadMode.MAIN),
        }));

        // NewNoticeMessageEvent is also handled by MainFragment, so one post updates both when
        // registered.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_notice.NoticeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NewNoticeMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
        }));

        // Thumbnail and list refresh, both on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_share.AddShareFileItemFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
        }));

        // Same location-result listener as the other upload activities.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.UploadFileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationResultEvent.class, ThreadMode.MAIN),
        }));

        // processShareLink and the PinSavedEvent handler are sticky yet run on MAIN, so a sticky
        // event held at registration is delivered to them on the main thread. The two
        // downloadAction lines are overloads told apart by DownloadFileListEvent versus
        // DownloadFileEvent. Both run synchronously in the posting thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_service.PlanetDownloadService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("processShareLink", com.elrolix.splanet.planet_event.ShareLinkEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.PinSavedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.DownloadThumbEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.DownloadGroupThumbEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NetWorkStateChangeEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("downloadAction", com.elrolix.splanet.planet_event.DownloadFileListEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("downloadAction", com.elrolix.splanet.planet_event.DownloadFileEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("downloadState", com.elrolix.splanet.planet_event.DownloadStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.LogoutEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // Only list refresh is indexed for this class.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_share.AddShareFileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
        }));

        // Only ChangeNameEvent is indexed for this class.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.UserCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_my.manager.ChangeNameEvent.class, ThreadMode.MAIN),
        }));

        // List refresh and thumbnail refresh, matching AddShareFileItemFragment's entry.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_share.ShareLinkFileDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.RefreshListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshThumb", com.elrolix.splanet.planet_event.RefreshThumbEvent.class, ThreadMode.MAIN),
        }));

        // Each show-multi-select event type has its own overload here. Posting
        // ShowStarMultiSelectEvent, for example, runs only the overload with that parameter, on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.fragments.MainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ShowOutlineMultiSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ShowLinkMultiSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ShowRecentMultiSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ShowStarMultiSelectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.NewNoticeMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.SelectFileEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.TransportEvent.class, ThreadMode.MAIN),
        }));

        // Location-result listener, same type as the other upload activities.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_file.page.UploadDocumentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.zhihu.matisse.ChooseUploadLocationResultEvent.class, ThreadMode.MAIN),
        }));

        // Area-code choice on the main thread.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_login.LoginBindPhoneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.ChooseAreaCodeEvent.class, ThreadMode.MAIN),
        }));

        // Shares PinCorrectEvent with MyFragment.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_my.setting.SettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_encrypt.PinCorrectEvent.class, ThreadMode.MAIN),
        }));

        // UpdateUserInfoEvent is also handled by FileFragment.
        putIndex(new SimpleSubscriberInfo(com.elrolix.splanet.planet_safebox.SafeboxMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.elrolix.splanet.planet_event.UpdateUserInfoEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores each entry under the class the info reports, which is the class passed to its
     * SimpleSubscriberInfo. A second call for a class already stored replaces the earlier entry
     * whole, dropping its handlers rather than merging them.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class. When it returns null, the library falls back to
        // finding that class's annotated subscriber methods by reflection, so an unlisted
        // subscriber can still register.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return what get produced, so an absent key and a stored null would look
        // the same. putIndex never stores null, because it calls a method on info before storing
        // it.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
