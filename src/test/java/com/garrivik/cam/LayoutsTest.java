/*
 * Inflates each layout named in TABLE with the app theme, checks that its root is a ViewGroup, and
 * checks that each listed id is found and is an instance of the class written after it. Class
 * tokens resolve in one of three ways: through ALIAS, by expanding a "w." prefix to the weidget
 * package, or as a full class name. Every failure is collected rather than thrown, so one run
 * reports all broken layouts in a single assertion message. A layout that fails because a class in
 * NOT_WRITTEN_YET cannot be loaded is printed and skipped instead of being counted.
 */
package com.garrivik.cam;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // inflating needs none of the app's start-up
public class LayoutsTest {

    /**
     * Each layout the code names that has no binding class, then the ids the code looks up in it,
     * with the class it casts to after ":" ("^" is the root's class; every root is a ViewGroup).
     * activity_home_page is the one HomePageActivity inflates.
     */
    private static final String TABLE = """
        activity_approval_status close_btn:T emailTv:T idTv:T
        activity_confirm_email close_btn done_bt:T email_edtv:E
        activity_cover_verfiction CoverImg:GIV Noshow:I close_btn:IB done_bt:T
        activity_crop_video trimmer_view:test.taq.com.cropvideolibrary.widget.VideoTrimmerView
        activity_edit_profile TopMenuBar:w.TopMenuBar UpPicRecyclerView:RV aboutmeEd:E choseAgeTv:T isShowAllTv:T nicknameEd:E viedo_recycle_view:RV
        activity_follow_manger backimg tablayout:TAB viewpager:w.ViewPagerSlide
        activity_gif trimmer_view:test.taq.com.cropvideolibrary.widget.VideoTrimmerView
        activity_glide back dialog_web:W img:I
        activity_handle_video trimmer_view:test.taq.com.cropvideolibrary.widget.VideoTrimmerView
        activity_hunt_rules TopMenuBar:w.TopMenuBar recycleview:RV start_hunt
        activity_hunting TopMenuBar:w.TopMenuBar avatar1:I avatar2:I avatar3:I backRly:R backTv cancle:I heartskip:w.WaterRippleView huntRly:R lxy1:I lxy2:I lxy3:I marqueeview:com.sunfusheng.marqueeview.MarqueeView rankList runImg:I start:I yourTimes:T
        activity_my_video close_btn video_smartrefreshLayout:SRL viedo_recycle_view:RV
        activity_my_video_show btn_close empty recycler_view:RV smartrefreshLayout:SRL
        activity_save_language ArBox:C EnBox:C French:C Turkish:C close_btn done_bt
        activity_say_hello_to_gay TopMenuBar:w.TopMenuBar recycleview:RV
        activity_set_deflaut TopMenuBar:w.TopMenuBar gifRv:RV gifVp:VP saveTv
        activity_show_gif TopMenuBar:w.TopMenuBar empty gifRv:RV headImg:GIV
        activity_skilled_language ArBox:C EnBox:C French:C Turkish:C close_btn done_bt
        activity_termsof_service close_btn webview:W
        activity_test
        activity_title_list TopMenuBar:w.TopMenuBar empty recycleview:RV smartrefreshLayout:SRL
        activity_transition
        activity_up_chose_sure close_btn viedo_recycle_view:RV
        activity_up_chose_vedio close_btn viedo_recycle_view:RV
        activity_user_info ShowMoreTag:T aboutuserTv:T accoutIdTv:T backRly changeBgRly:com.garrivik.cam.statusbar.StatusBarHeightView doFollowTv:T doRly editRly:R evaluationRly:R hateLyt:L hate_number_tv:T indicator:me.relex.circleindicator.CircleIndicator isMyselfView labelLyt:R labelRecyclerView:RV likeLyt:L like_number_tv:T moveView:w.RenderTextView nicknameTv:T scrollview:NSV sendMessage:R sexageTv:w.RoundTextView user_details_photo_selected_number_tv:T user_details_vp:VP user_vp:VP videoshowRecyclerView:RV videoshowTitle:T
        activity_video_chat big_blured_layout:I big_container:F liveViewPager:VP small_blured_layout:I small_container:F
        activity_welcome close_btn:T done_bt:T mviewPager:VP view1 view2 view3
        base_view_toast text:T
        bigfans_recyclerview_item_layout avatar_iv:I isFollow:T layout:G mood_tv:T user_name_tv:T
        call_layout age_location_tv:T answer_call_iv avatar_iv:I cancel_call_iv:GIV name_tv:T rotationImg:I
        chosepicgif btn_pop_album:T btn_pop_camera:T btn_pop_cancel:T btn_pop_gif:T showNewavatar_Pop:I
        coins_not_enough_dialog_layout cancel_tv content_tv:T ok_tv
        coins_not_enough_dialog_layout1 cancel_tv info_tv:T ok_tv
        dialog_huntrangk avatar_top1_user:I close dayTv:T recycleView:RV top1_huntTime:T top1_username:T weekTv:T yourHunt:T
        dialog_huntsuccess confirm:I
        dialog_lable badRyt:R close goodRyt:R tagBad:com.zhy.view.flowlayout.TagFlowLayout tagGood:com.zhy.view.flowlayout.TagFlowLayout
        dialog_loading img_loading:I
        dialog_permissions ToGetCamera:T ToGetContacts:T ToGetMicrophone:T ToGetPosition:T haveCamera:I haveContacts:I haveMicrophone:I havePosition:I
        editcover_add_small_cover_layout small_cover_iv:GIV small_cover_layout
        editmessage_popupwindow_layout btn_pop_album:T btn_pop_camera:T btn_pop_cancel:T btn_pop_delete:T btn_pop_delete_line
        float_layout ^R float_id
        fragment_blank boyLyt:L done_bt:T girlLyt:L imgboy:I imggirl:I tvboy:T tvgirl:T
        fragment_day_or_week recycleView:RV refresh:SRL
        fragment_fullscreen
        fragment_info age_place_id_tv:T like_number_tv:T name_tv:T unlike_number_tv:T user_autograph_tv:T
        fragment_my_child_rank childvp:w.RollViewPager dayTv:T weekTv:T
        fragment_my_follower empty follower_recycle_view:RV follower_smartrefreshLayout:SRL
        fragment_my_rank tablayout:TAB vp:w.RollViewPager
        fragment_my_video_show video_show_recycler:RV video_show_refresh:SRL
        fragment_myvideoplay video_view:com.devbrackets.android.exomedia.ui.widget.VideoView video_zw:I
        fragment_new_user recycleView:RV smartRflyt:SRL
        fragment_test
        fragment_user actionButton:w.DragFloatActionButtonJava followImg huntTime:T hunting_bt:I hunting_monney:I searchImg tablayout:TAB toHunting top_layout:R userFragmentVp:VP
        fragment_videoshow_list addVideo:IB tablayout:TAB vp:w.RollViewPager
        free_video_talk_dialog_layout cancel_tv ok_tv
        gift_layout coins_tv:T recycleView:RV sendGift toRecharge_ingift
        hand_up_dialog_layout cancel_tv hand_up_tv
        im_layout_emojicon_menu ^com.garrivik.cam.emojicon.EmojiconMenu
        instant_msg_photo_choose_popupwindow_layout btn_pop_album:T btn_pop_camera:T btn_pop_cancel:T
        item_anchorinit_userinfo avatar_iv:I initNumber_cha:T initNumber_dialog:T itemRly:R ranking_num_tv:T ranknumimg:I username:T zw:I
        item_expenses_record ExpandorContractImg:I Giftcoins:T Rewardcoins:T addCoins:T avatar_iv:I callCostTime:T callcoins:T expensesRly:G layout:G time:T username:T
        item_gift coins_tv:T giftImg:I giftItem:R itemRly:G price_tv:T
        item_homerecyclerview_sendmessage TimeSeconds:T hiimg:I onlineNumber:T
        item_homerecyclerview_top head_indicator:com.garrivik.cam.banner.CirclePageIndicator live_head_pager:com.garrivik.cam.banner.BannerViewPager topimg
        item_homerecyclerview_userinfo OnlineState:I age_location_tv:T avatar_iv:I howlongtime:T isVip:I layout:G name_tv:T
        item_huntrank Top10SHOW:L avatar_iv:I initNumber_cha:T initNumber_dialog:T itemRly:R ranking_num_tv:T username:T zw:I
        item_label contentTv:w.RoundTextView
        item_labeluserinfo contentTv:T itemRly:w.RoundRelativeLayout numberTv:T
        item_layoutvideo avatar_iv:I contior:F islikeTV:C likenumTv:T videoImg:I video_view:com.devbrackets.android.exomedia.ui.widget.VideoView
        item_message name:T whatTV:T
        item_newmessage avatar_iv:I msg_tv:T name_tv:T time_tv:T unread_Rly:G unread_tv:T vtrecord_relativelayout:G
        item_ranknomol avatar_iv:I isFollow:T moodTv:T name_tv:T ranking_num_tv:T rankitem:R
        item_ranknomol_init avatar_anchor:I avatar_user:I initNumber:T name_tv:T ranking_num_tv:T rankitem:R
        item_ranktop isFollow1:T isFollow2:T isFollow3:T msg_tv:T time_tv:T top1Rly:R top2Rly:R top3Rly:R topavatar1:I topavatar2:I topavatar3:I topname1:T topname2:T topname3:T unread_Rly:G unread_tv:T vtrecord_relativelayout:G
        item_ranktopinit GifImg:I avatar_top1_anchor:I avatar_top1_user:I avatar_top2_anchor:I avatar_top2_user:I avatar_top3_anchor:I avatar_top3_user:I top1Rly:R top1_name:T top2Rly:R top2_name:T top3Rly:R top3_name:T
        item_recyclerview_gif giftImg:GIV layout:G
        item_recyclerview_gifchose giftImg:GIV layout:G
        item_sayhello addPic:G eidtImg:I sayhellodelect:I sayhelloitem:G sayhellopic:GIV status:w.RoundTextView statusLyt:G submit:w.RoundTextView textMessage:E
        item_sayhello_add message_add:I
        item_uppic add:T avatar_iv:GIV noshow
        item_v1
        item_v2
        item_v3
        item_video first_item:R imgpath:T nofirst:R videoImg:GIV video_add:T video_delect:I video_item:G video_like_numbers:T video_paly:I
        item_videoshow avatar_iv:I avatar_ivsmall:I layout:G likeNum:w.ImageTextView userMood:T userName:T
        item_videoshow_userinfo avatar_iv:I layout:G likeNum:w.ImageTextView
        kick_out_dialog_layout ok_tv
        layout_hintmessage cancleTv contentTv:T titleTv:T yesTv
        layout_maintain
        layout_sendmessage close send:T send1:RB send2:RB send3:RB send4:RB sendWhat:E
        layout_tab tab_item_textview:T
        layout_update updateTv:T
        like_unlike_dialog_layout avatar_iv:com.garrivik.cam.selfdefine.view.MyShapeImageView like_layout name_tv:T some_info_tv:T unlike_layout
        login_register_activity_layout login_btn register_btn toshowweb:T
        paypal_choose_popupwindow_layout cancel_bt:B google_pay_bt:B paypal_bt:B
        popupwindow_blank_report pop_blank:T pop_cancel:T pop_report:T
        popupwindow_deleteorascover pop_ascover:T pop_cancel_d:T pop_delete:T
        popupwindow_upvideo pop_cancel_v:T pop_record_video:T pop_selectvideo:T
        ranking_choose_popupwindow_layout cancel_bt:B month_bt:B week_bt:B
        register_age_choose_popupwindow_layout cancel_tv:T done_tv:T number_picker:w.MyWheelView
        remind_recharge_dialog_layout cancel_tv ok_tv
        small_cover_operate_popupwindow_layout cancel_bt:B delete_bt:B set_big_cover_bt:B
        startup_activity_layout
        view_title_bar ^L bgRly:R endBt:G endTv:T startBt:G startImg:I title_text:T
        activity_home_page ^w.InterceptRelativeLayout fatherRly:w.InterceptRelativeLayout replace_layout:G home_bottom_rg:RG home_discover_rb:RB home_message_rb:RB home_video_show_rb:RB home_ranking_rb:RB home_personal_rb:RB home_unread_tv:T home_online_tv:T
        """;

    /**
     * Short class tokens used in TABLE; "close_btn:IB" means the view must be an
     * android.widget.ImageButton. A token that is not a key here is taken as a full class name
     * unchanged. "G" maps to ViewGroup, so any container passes.
     */
    private static final Map<String, String> ALIAS = Map.ofEntries(
            Map.entry("T", "android.widget.TextView"), Map.entry("I", "android.widget.ImageView"),
            Map.entry("E", "android.widget.EditText"), Map.entry("B", "android.widget.Button"),
            Map.entry("C", "android.widget.CheckBox"), Map.entry("RB", "android.widget.RadioButton"),
            Map.entry("RG", "android.widget.RadioGroup"), Map.entry("IB", "android.widget.ImageButton"),
            Map.entry("F", "android.widget.FrameLayout"), Map.entry("L", "android.widget.LinearLayout"),
            Map.entry("R", "android.widget.RelativeLayout"), Map.entry("G", "android.view.ViewGroup"),
            Map.entry("W", "android.webkit.WebView"), Map.entry("RV", "android.support.v7.widget.RecyclerView"),
            Map.entry("VP", "android.support.v4.view.ViewPager"),
            Map.entry("TAB", "android.support.design.widget.TabLayout"),
            Map.entry("NSV", "android.support.v4.widget.NestedScrollView"),
            Map.entry("SRL", "com.scwang.smartrefresh.layout.SmartRefreshLayout"),
            Map.entry("GIV", "com.sunfusheng.glideimageview.GlideImageView"));

    /**
     * View classes others are still writing: while one is absent, a layout that fails for it is
     * printed as not checked; once it is in the build, its layouts are checked like the rest.
     */
    private static final List<String> NOT_WRITTEN_YET = List.of("test.taq.com.cropvideolibrary.widget.VideoTrimmerView",
            "com.garrivik.cam.weidget.WaterRippleView", "com.garrivik.cam.emojicon.EmojiconMenu",
            "com.garrivik.cam.banner.BannerViewPager", "com.garrivik.cam.banner.CirclePageIndicator",
            "com.garrivik.cam.selfdefine.view.MyShapeImageView",
            "com.garrivik.cam.weidget.MyWheelView");

    @Test
    public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() throws Exception {
        // The application is wrapped in AppTheme so that theme attributes the layouts refer to
        // resolve under the app's theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        // strip drops the text block's trailing newline, so no empty last line is read.
        for (String line : TABLE.strip().split("\n")) {
            // Tokens are split on single spaces; a second space in a row would give an empty
            // token, whose field lookup throws.
            String[] tokens = line.trim().split(" ");
            View root;
            try {
                // The FrameLayout parent supplies LayoutParams for the root's layout attributes;
                // attachToRoot false keeps the root unattached and returns the root itself.
                root = LayoutInflater.from(context).inflate(
                        R.layout.class.getField(tokens[0]).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // String.valueOf turns a null message into "null" rather than failing. A class is
                // treated as absent only while Class.forName cannot load it and the message names
                // it, so once it is in the build, its layout's failures are reported like any
                // other.
                String absent = NOT_WRITTEN_YET.stream().filter(c -> !exists(c) && String.valueOf(e.getMessage()).contains(c))
                        .findFirst().orElse(null);
                if (absent != null) {
                    System.out.println("LayoutsTest: " + tokens[0] + " not checked, " + absent + " is not in the build yet");
                    continue;
                }
                // The cause is appended when there is one, so a wrapped inflate error still shows
                // its own message.
                failures.add(tokens[0] + ": " + e + (e.getCause() == null ? "" : " / " + e.getCause()));
                continue;
            }
            // There is no continue here: a non-ViewGroup root is reported and its ids are still
            // checked.
            if (!(root instanceof ViewGroup)) {
                failures.add(tokens[0] + ": root " + root.getClass().getName());
            }
            for (int i = 1; i < tokens.length; i++) {
                String[] idAndClass = tokens[i].split(":");
                boolean isRoot = tokens[i].startsWith("^");
                // findViewById searches the whole tree, root included; an id missing from R.id
                // throws NoSuchFieldException and ends the run.
                View view = isRoot ? root : root.findViewById(R.id.class.getField(idAndClass[0]).getInt(null));
                // An id with no class only has to be present: "backimg" is checked against
                // android.view.View.
                String wanted = isRoot ? tokens[i].substring(1) : idAndClass.length > 1 ? idAndClass[1] : "android.view.View";
                // "w.TopMenuBar" becomes com.garrivik.cam.weidget.TopMenuBar, and "RV" becomes the
                // support RecyclerView.
                wanted = wanted.startsWith("w.") ? "com.garrivik.cam.weidget." + wanted.substring(2) : ALIAS.getOrDefault(wanted, wanted);
                // isInstance accepts subclasses, so an EditText satisfies "T". A wanted class that
                // cannot be loaded makes Class.forName throw and ends the run.
                if (view == null || !Class.forName(wanted).isInstance(view)) {
                    failures.add(tokens[0] + ": " + tokens[i] + " is " + (view == null ? "absent" : view.getClass().getName()));
                }
            }
        }
        // All failures are joined one per line as the assertion message; the check passes only
        // when none were collected.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * True when the class loads by name; only ClassNotFoundException counts as absent.
     */
    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
