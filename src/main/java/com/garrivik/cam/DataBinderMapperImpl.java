/*
 * Turns a layout resource id, or the tag on a layout's root view, into the generated binding for
 * that layout. getDataBinder switches on the id and hands the view and component to the matching
 * binding class's static bind. getLayoutId maps a root tag such as
 * "layout/login_activity_layout_0" to its id through a map that is built on first use.
 * convertBrIdToString reads a bindable property name by index from a fixed array. A tag can
 * therefore go through getLayoutId first, and the resulting id then into getDataBinder.
 * collectDependencies names the base adapters mapper as the one other mapper this one relies on.
 */
package com.garrivik.cam;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garrivik.cam.databinding.*;

import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper: each data-binding layout, found by its id or by its root tag
 * "layout/<name>_0", goes to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a binding for a view inflated from one of this app's data-binding layouts, or null
     * when layoutId is not one of them. The binding is made by the layout's own generated class,
     * and this method keeps no state of its own between calls.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only the 88 ids listed below give a result. For example, R.layout.login_activity_layout
        // goes to LoginActivityLayoutBinding.bind(view, bindingComponent), while 0 or an id of any
        // other layout falls through to the null at the end.
        switch (layoutId) {
            // Cases run in alphabetical order of layout name, the same order as the tag entries in
            // InnerLayoutIdLookup. A layout needs both a case and a tag entry. With only a tag
            // entry, the tag yields an id that then binds to null here. With only a case, the
            // layout can be reached only by a caller that already has the id.
            case R.layout.activity_private_video:
                return ActivityPrivateVideoBinding.bind(view, bindingComponent);
            case R.layout.activity_svipupgrade:
                return ActivitySvipupgradeBinding.bind(view, bindingComponent);
            case R.layout.activity_video_show_detail:
                return ActivityVideoShowDetailBinding.bind(view, bindingComponent);
            // The three belivehost layouts differ in their underscores and in the words that
            // follow. Each has its own constant and its own binding class, so the id alone decides
            // which class binds the view.
            case R.layout.belivehost_activity_layout:
                return BelivehostActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.belivehost_uploademail_activity_layout:
                return BelivehostUploademailActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.belivehostuploadcomplete_activity_layout:
                return BelivehostuploadcompleteActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.confirmwithdraw_activity_layout:
                return ConfirmwithdrawActivityLayoutBinding.bind(view, bindingComponent);
            // Nothing here tells a list-row layout such as this one from an activity or fragment
            // layout; every kind is matched only by its id and bound through the same static bind
            // call.
            case R.layout.credit_card_pay_recyclerview_item_layout:
                return CreditCardPayRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.credit_card_webview_layout:
                return CreditCardWebviewLayoutBinding.bind(view, bindingComponent);
            case R.layout.edit_activity_layout:
                return EditActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.editcover_activity_layout:
                return EditcoverActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.editprofile_activity_layout:
                return EditprofileActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.featured_girl_recyclerview_item:
                return FeaturedGirlRecyclerviewItemBinding.bind(view, bindingComponent);
            case R.layout.featuredgirl_activity_layout:
                return FeaturedgirlActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.featuredgirl_details_activity_layout:
                return FeaturedgirlDetailsActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.follow_activity_layout:
                return FollowActivityLayoutBinding.bind(view, bindingComponent);
            // followe_recyclerview_item_layout and item_follow_list, further down, are distinct
            // layouts with distinct binding classes. Matching is by exact constant, never by a
            // similar name.
            case R.layout.followe_recyclerview_item_layout:
                return FolloweRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.follower_fragment_layout:
                return FollowerFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.following_fragment_layout:
                return FollowingFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.fragment_anchor_offline_dialog:
                return FragmentAnchorOfflineDialogBinding.bind(view, bindingComponent);
            case R.layout.fragment_anchor_video_show:
                return FragmentAnchorVideoShowBinding.bind(view, bindingComponent);
            case R.layout.fragment_profile:
                return FragmentProfileBinding.bind(view, bindingComponent);
            // Digits stay in the class name: fragment_ranking2 becomes FragmentRanking2Binding,
            // and host_discover_recyclerview_item1 below becomes
            // HostDiscoverRecyclerviewItem1Binding.
            case R.layout.fragment_ranking2:
                return FragmentRanking2Binding.bind(view, bindingComponent);
            case R.layout.fragment_svipupgrade_dialog:
                return FragmentSvipupgradeDialogBinding.bind(view, bindingComponent);
            case R.layout.fragment_upgrade_svipdialog:
                return FragmentUpgradeSvipdialogBinding.bind(view, bindingComponent);
            case R.layout.fragment_video_show:
                return FragmentVideoShowBinding.bind(view, bindingComponent);
            case R.layout.fragment_video_show_play:
                return FragmentVideoShowPlayBinding.bind(view, bindingComponent);
            case R.layout.google_inapp_pay_recyclerview_item_layout:
                return GoogleInappPayRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.homepage_host_discoverfragment_layout:
                return HomepageHostDiscoverfragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.homepage_host_personalfragment_layout:
                return HomepageHostPersonalfragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.homepage_personal_fragment_layout:
                return HomepagePersonalFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.homepage_ranking_fgmt_layout:
                return HomepageRankingFgmtLayoutBinding.bind(view, bindingComponent);
            case R.layout.homepage_user_fgmt_layout:
                return HomepageUserFgmtLayoutBinding.bind(view, bindingComponent);
            case R.layout.host_discover_item_fragment_layout:
                return HostDiscoverItemFragmentLayoutBinding.bind(view, bindingComponent);
            // item1 and item2 are separate layouts with separate ids. A row view must be bound
            // with the id of the layout it was inflated from, because that id alone picks the
            // class.
            case R.layout.host_discover_recyclerview_item1:
                return HostDiscoverRecyclerviewItem1Binding.bind(view, bindingComponent);
            case R.layout.host_discover_recyclerview_item2:
                return HostDiscoverRecyclerviewItem2Binding.bind(view, bindingComponent);
            case R.layout.host_discover_sendmessage:
                return HostDiscoverSendmessageBinding.bind(view, bindingComponent);
            case R.layout.instant_msg_activity_layout:
                return InstantMsgActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.instant_msg_self_talk_item_layout:
                return InstantMsgSelfTalkItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.instant_msg_speak_to_who_talk_item_layout:
                return InstantMsgSpeakToWhoTalkItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.instant_msg_talk_input_layout:
                return InstantMsgTalkInputLayoutBinding.bind(view, bindingComponent);
            case R.layout.item_anchor_video_list:
                return ItemAnchorVideoListBinding.bind(view, bindingComponent);
            case R.layout.item_anchor_xrated_video:
                return ItemAnchorXratedVideoBinding.bind(view, bindingComponent);
            case R.layout.item_follow_list:
                return ItemFollowListBinding.bind(view, bindingComponent);
            case R.layout.item_video1:
                return ItemVideo1Binding.bind(view, bindingComponent);
            case R.layout.item_video_show_list:
                return ItemVideoShowListBinding.bind(view, bindingComponent);
            case R.layout.item_video_show_private:
                return ItemVideoShowPrivateBinding.bind(view, bindingComponent);
            case R.layout.item_videochose:
                return ItemVideochoseBinding.bind(view, bindingComponent);
            case R.layout.item_videolibrarylist:
                return ItemVideolibrarylistBinding.bind(view, bindingComponent);
            case R.layout.login_activity_layout:
                return LoginActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.message_calls_fragment_layout:
                return MessageCallsFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.message_calls_vtrecordholder_item_layout:
                return MessageCallsVtrecordholderItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.message_fragment_layout:
                return MessageFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.message_messages_fragment_layout:
                return MessageMessagesFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.message_messages_recordholder_item_layout:
                return MessageMessagesRecordholderItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.normal_user_personal_details_activity_layout:
                return NormalUserPersonalDetailsActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.paypal_activity_layout:
                return PaypalActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.paypal_recyclerview_item_layout:
                return PaypalRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.paypal_webview_layout:
                return PaypalWebviewLayoutBinding.bind(view, bindingComponent);
            case R.layout.personal_details_activity_layout:
                return PersonalDetailsActivityLayoutBinding.bind(view, bindingComponent);
            // Each class name is the layout name with underscores dropped, every word capitalized
            // and Binding appended. So
            // ranking_favorite_fragment_after_three_recyclerview_item_layout gives
            // RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding. The after_three and
            // before_three rows of each ranking are separate layouts and so have separate classes.
            case R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout:
                return RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout:
                return RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.ranking_favorite_fragment_layout:
                return RankingFavoriteFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout:
                return RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout:
                return RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.ranking_rich_fragment_layout:
                return RankingRichFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.recharge_fragment_layout:
                return RechargeFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.rechargeactivity_layout:
                return RechargeactivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.register_activity_layout:
                return RegisterActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.register_first_fragment_layout:
                return RegisterFirstFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.register_second_fragment_layout:
                return RegisterSecondFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.register_third_fragment_layout:
                return RegisterThirdFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.search_recyclerview_item_layout:
                return SearchRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            // Names are used exactly as written. The constant serach_activtity_layout, the class
            // SerachActivtityLayoutBinding and the tag "layout/serach_activtity_layout_0" share
            // one spelling, and the tag-to-id-to-class path works only while all three keep it.
            case R.layout.serach_activtity_layout:
                return SerachActivtityLayoutBinding.bind(view, bindingComponent);
            case R.layout.setting_activity_layout:
                return SettingActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.share_activity_layout:
                return ShareActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.user_new_fragment_layout:
                return UserNewFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.user_new_recyclerview_item_layout:
                return UserNewRecyclerviewItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.user_popular_fragment_layout:
                return UserPopularFragmentLayoutBinding.bind(view, bindingComponent);
            case R.layout.user_popular_recyclerview_items_layout:
                return UserPopularRecyclerviewItemsLayoutBinding.bind(view, bindingComponent);
            case R.layout.video_talk_gift_layout:
                return VideoTalkGiftLayoutBinding.bind(view, bindingComponent);
            case R.layout.videotalk_activity_layout:
                return VideotalkActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.videotalk_recharge_layout:
                return VideotalkRechargeLayoutBinding.bind(view, bindingComponent);
            case R.layout.withdraw_activtity_layout:
                return WithdrawActivtityLayoutBinding.bind(view, bindingComponent);
            case R.layout.withdraw_apply_success_activity:
                return WithdrawApplySuccessActivityBinding.bind(view, bindingComponent);
            case R.layout.withdraw_record_activity_layout:
                return WithdrawRecordActivityLayoutBinding.bind(view, bindingComponent);
            case R.layout.withdraw_record_recylcerview_item1_layout:
                return WithdrawRecordRecylcerviewItem1LayoutBinding.bind(view, bindingComponent);
            case R.layout.withdraw_record_recylcerview_item2_layout:
                return WithdrawRecordRecylcerviewItem2LayoutBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case. The null tells the caller that this mapper has no
        // binding for that id; no exception is thrown.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for every id, so none of
     * this mapper's layouts can be bound this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns the layout id recorded for a root-view tag, or 0 when the tag is null or is not one
     * of the 88 keys. Android never assigns 0 as a resource id, so callers can test for it.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same result an unknown tag gets, and it does so
        // without initializing InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup, which runs its static block and
        // fills the map; later calls reuse the filled map. Java runs a class's initialization only
        // once, even when several threads reach it together.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds Integer values, so a miss gives null, which becomes 0 here; unboxing that
        // null directly would throw NullPointerException. For example,
        // "layout/login_activity_layout" without the trailing "_0" is a miss and returns 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the bindable property name for a numeric id, used as an index into
     * InnerBrLookup.sKeys, or null for an id outside the array.
     */
    @Override
    public String convertBrIdToString(int id) {
        // With 99 names, the valid ids run from 0 to 98. Id 0 gives "_all" and id 2 gives
        // "accountID", while -1 and 99 return null instead of causing an
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Builds a new one-element list on every call, holding a fresh mapper from the base adapters
     * library as this mapper's only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        List<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag map. Because it is a separate nested class, its static block runs on the
     * first getLayoutId lookup that reaches sKeys, not when this mapper is created.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested 87 up to a capacity of 128. At the default 0.75 load factor
         * its resize threshold is 96, so the 88 entries below go in without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and each value is that
            // layout's R.layout constant, the same constant its getDataBinder case tests. A
            // repeated key would silently overwrite the earlier entry, so each name appears once.
            sKeys.put("layout/activity_private_video_0", R.layout.activity_private_video);
            sKeys.put("layout/activity_svipupgrade_0", R.layout.activity_svipupgrade);
            sKeys.put("layout/activity_video_show_detail_0", R.layout.activity_video_show_detail);
            sKeys.put("layout/belivehost_activity_layout_0", R.layout.belivehost_activity_layout);
            sKeys.put("layout/belivehost_uploademail_activity_layout_0", R.layout.belivehost_uploademail_activity_layout);
            sKeys.put("layout/belivehostuploadcomplete_activity_layout_0", R.layout.belivehostuploadcomplete_activity_layout);
            sKeys.put("layout/confirmwithdraw_activity_layout_0", R.layout.confirmwithdraw_activity_layout);
            sKeys.put("layout/credit_card_pay_recyclerview_item_layout_0", R.layout.credit_card_pay_recyclerview_item_layout);
            sKeys.put("layout/credit_card_webview_layout_0", R.layout.credit_card_webview_layout);
            sKeys.put("layout/edit_activity_layout_0", R.layout.edit_activity_layout);
            sKeys.put("layout/editcover_activity_layout_0", R.layout.editcover_activity_layout);
            sKeys.put("layout/editprofile_activity_layout_0", R.layout.editprofile_activity_layout);
            sKeys.put("layout/featured_girl_recyclerview_item_0", R.layout.featured_girl_recyclerview_item);
            sKeys.put("layout/featuredgirl_activity_layout_0", R.layout.featuredgirl_activity_layout);
            sKeys.put("layout/featuredgirl_details_activity_layout_0", R.layout.featuredgirl_details_activity_layout);
            sKeys.put("layout/follow_activity_layout_0", R.layout.follow_activity_layout);
            sKeys.put("layout/followe_recyclerview_item_layout_0", R.layout.followe_recyclerview_item_layout);
            sKeys.put("layout/follower_fragment_layout_0", R.layout.follower_fragment_layout);
            sKeys.put("layout/following_fragment_layout_0", R.layout.following_fragment_layout);
            sKeys.put("layout/fragment_anchor_offline_dialog_0", R.layout.fragment_anchor_offline_dialog);
            sKeys.put("layout/fragment_anchor_video_show_0", R.layout.fragment_anchor_video_show);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_ranking2_0", R.layout.fragment_ranking2);
            sKeys.put("layout/fragment_svipupgrade_dialog_0", R.layout.fragment_svipupgrade_dialog);
            sKeys.put("layout/fragment_upgrade_svipdialog_0", R.layout.fragment_upgrade_svipdialog);
            sKeys.put("layout/fragment_video_show_0", R.layout.fragment_video_show);
            sKeys.put("layout/fragment_video_show_play_0", R.layout.fragment_video_show_play);
            sKeys.put("layout/google_inapp_pay_recyclerview_item_layout_0", R.layout.google_inapp_pay_recyclerview_item_layout);
            sKeys.put("layout/homepage_host_discoverfragment_layout_0", R.layout.homepage_host_discoverfragment_layout);
            sKeys.put("layout/homepage_host_personalfragment_layout_0", R.layout.homepage_host_personalfragment_layout);
            sKeys.put("layout/homepage_personal_fragment_layout_0", R.layout.homepage_personal_fragment_layout);
            sKeys.put("layout/homepage_ranking_fgmt_layout_0", R.layout.homepage_ranking_fgmt_layout);
            sKeys.put("layout/homepage_user_fgmt_layout_0", R.layout.homepage_user_fgmt_layout);
            sKeys.put("layout/host_discover_item_fragment_layout_0", R.layout.host_discover_item_fragment_layout);
            sKeys.put("layout/host_discover_recyclerview_item1_0", R.layout.host_discover_recyclerview_item1);
            sKeys.put("layout/host_discover_recyclerview_item2_0", R.layout.host_discover_recyclerview_item2);
            sKeys.put("layout/host_discover_sendmessage_0", R.layout.host_discover_sendmessage);
            sKeys.put("layout/instant_msg_activity_layout_0", R.layout.instant_msg_activity_layout);
            sKeys.put("layout/instant_msg_self_talk_item_layout_0", R.layout.instant_msg_self_talk_item_layout);
            sKeys.put("layout/instant_msg_speak_to_who_talk_item_layout_0", R.layout.instant_msg_speak_to_who_talk_item_layout);
            sKeys.put("layout/instant_msg_talk_input_layout_0", R.layout.instant_msg_talk_input_layout);
            sKeys.put("layout/item_anchor_video_list_0", R.layout.item_anchor_video_list);
            sKeys.put("layout/item_anchor_xrated_video_0", R.layout.item_anchor_xrated_video);
            sKeys.put("layout/item_follow_list_0", R.layout.item_follow_list);
            sKeys.put("layout/item_video1_0", R.layout.item_video1);
            sKeys.put("layout/item_video_show_list_0", R.layout.item_video_show_list);
            sKeys.put("layout/item_video_show_private_0", R.layout.item_video_show_private);
            sKeys.put("layout/item_videochose_0", R.layout.item_videochose);
            sKeys.put("layout/item_videolibrarylist_0", R.layout.item_videolibrarylist);
            sKeys.put("layout/login_activity_layout_0", R.layout.login_activity_layout);
            sKeys.put("layout/message_calls_fragment_layout_0", R.layout.message_calls_fragment_layout);
            sKeys.put("layout/message_calls_vtrecordholder_item_layout_0", R.layout.message_calls_vtrecordholder_item_layout);
            sKeys.put("layout/message_fragment_layout_0", R.layout.message_fragment_layout);
            sKeys.put("layout/message_messages_fragment_layout_0", R.layout.message_messages_fragment_layout);
            sKeys.put("layout/message_messages_recordholder_item_layout_0", R.layout.message_messages_recordholder_item_layout);
            sKeys.put("layout/normal_user_personal_details_activity_layout_0", R.layout.normal_user_personal_details_activity_layout);
            sKeys.put("layout/paypal_activity_layout_0", R.layout.paypal_activity_layout);
            sKeys.put("layout/paypal_recyclerview_item_layout_0", R.layout.paypal_recyclerview_item_layout);
            sKeys.put("layout/paypal_webview_layout_0", R.layout.paypal_webview_layout);
            sKeys.put("layout/personal_details_activity_layout_0", R.layout.personal_details_activity_layout);
            sKeys.put("layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0", R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout);
            sKeys.put("layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0", R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout);
            sKeys.put("layout/ranking_favorite_fragment_layout_0", R.layout.ranking_favorite_fragment_layout);
            sKeys.put("layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0", R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout);
            sKeys.put("layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0", R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout);
            sKeys.put("layout/ranking_rich_fragment_layout_0", R.layout.ranking_rich_fragment_layout);
            sKeys.put("layout/recharge_fragment_layout_0", R.layout.recharge_fragment_layout);
            sKeys.put("layout/rechargeactivity_layout_0", R.layout.rechargeactivity_layout);
            sKeys.put("layout/register_activity_layout_0", R.layout.register_activity_layout);
            sKeys.put("layout/register_first_fragment_layout_0", R.layout.register_first_fragment_layout);
            sKeys.put("layout/register_second_fragment_layout_0", R.layout.register_second_fragment_layout);
            sKeys.put("layout/register_third_fragment_layout_0", R.layout.register_third_fragment_layout);
            sKeys.put("layout/search_recyclerview_item_layout_0", R.layout.search_recyclerview_item_layout);
            sKeys.put("layout/serach_activtity_layout_0", R.layout.serach_activtity_layout);
            sKeys.put("layout/setting_activity_layout_0", R.layout.setting_activity_layout);
            sKeys.put("layout/share_activity_layout_0", R.layout.share_activity_layout);
            sKeys.put("layout/user_new_fragment_layout_0", R.layout.user_new_fragment_layout);
            sKeys.put("layout/user_new_recyclerview_item_layout_0", R.layout.user_new_recyclerview_item_layout);
            sKeys.put("layout/user_popular_fragment_layout_0", R.layout.user_popular_fragment_layout);
            sKeys.put("layout/user_popular_recyclerview_items_layout_0", R.layout.user_popular_recyclerview_items_layout);
            sKeys.put("layout/video_talk_gift_layout_0", R.layout.video_talk_gift_layout);
            sKeys.put("layout/videotalk_activity_layout_0", R.layout.videotalk_activity_layout);
            sKeys.put("layout/videotalk_recharge_layout_0", R.layout.videotalk_recharge_layout);
            sKeys.put("layout/withdraw_activtity_layout_0", R.layout.withdraw_activtity_layout);
            sKeys.put("layout/withdraw_apply_success_activity_0", R.layout.withdraw_apply_success_activity);
            sKeys.put("layout/withdraw_record_activity_layout_0", R.layout.withdraw_record_activity_layout);
            sKeys.put("layout/withdraw_record_recylcerview_item1_layout_0", R.layout.withdraw_record_recylcerview_item1_layout);
            sKeys.put("layout/withdraw_record_recylcerview_item2_layout_0", R.layout.withdraw_record_recylcerview_item2_layout);
        }
    }

    /**
     * Bindable property names held in a fixed array, where each name's position is the numeric id
     * that convertBrIdToString receives.
     */
    private static class InnerBrLookup {
        /**
         * Order carries meaning. Each name's position is its id, so inserting or removing a name
         * shifts the name returned for every later id. The names are in ASCII order: "_all" comes
         * before "a" because underscore is 95 and "a" is 97, and "vTRecordBean" comes before
         * "videoTalkV" because uppercase letters sort before lowercase.
         */
        static final String[] sKeys = new String[]{
            "_all", "a", "accountID", "afterThreePojo", "age", "avatar", "avatarUrl",
            "baseHostDicoverV", "beLiveHostUploadCoverV", "beLiveHostUploadEmailV",
            "beforeThreeList", "cash", "coins", "confirmWithDrawV", "content", "creditCardConfig",
            "creditCardV", "disPlayID", "duration", "editCoverV", "editProfileV", "editV", "extra",
            "favoriteVM", "featuredGirlDetailsV", "featuredGirlPojo", "featuredV", "firstPrice",
            "followPojo", "followV", "freeCoins", "googlePlayConfigPojo", "googleV", "homePageV",
            "host", "hostDiscoverUserPojo", "hostDiscoverV", "hostPersonalV", "instantV",
            "instantVM", "isHost", "location", "loginV", "messageV", "messagesPojo", "messagesV",
            "msgErrorImgVisible", "msgProgrssImgVisible", "name", "newVM",
            "normalUserPersonalDetailsV", "otherName", "paypalConfigPojo", "paypalID", "paypalV",
            "personalDetailsV", "personalV", "picPath", "popularVM", "position", "positon",
            "price", "rangking", "rankingPosition", "rankingV", "rechargeV", "registerFistStepV",
            "registerSecondV", "registerThirdV", "registerV", "rgColor", "richPojo", "richVM",
            "searchPojo", "searchV", "settingV", "shareV", "signature", "talkAvatarUrl",
            "talkContent", "talkImgVisible", "talkObject", "talkTextVisible", "talkTime",
            "talkVoiceVisible", "textErrorImgVisible", "textProgrssImgVisible", "time", "type",
            "unReadTalkCount", "userV", "vTRecordBean", "videoTalkV", "viewModel", "vip",
            "withdrawApplySuccessV", "withdrawRecordPojo", "withdrawRecordV", "withdrawV"};
    }
}
