/*
 * Feeds the home recommendation grid: row 0 is one header holding an auto-advancing banner pager,
 * and each later row shows one Account.User from the supplied list, shifted by one index. The
 * constructor works out the card size and blur ratio once, and UserInfoViewHolder applies that
 * size to every card. onBindViewHolder then fills the card, loading the avatar through Glide only
 * when the inherited isScrolling flag is off or the image is already in Glide's disk cache. The
 * header holder runs its own timer through a Handler, pausing on touch or window detach and
 * resuming afterwards.
 */
package com.garrivik.cam.adpter;

import Protoco.Account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.signature.EmptySignature;
import com.garrivik.cam.R;
import com.garrivik.cam.banner.BanerSondapter;
import com.garrivik.cam.banner.BannerViewPager;
import com.garrivik.cam.banner.CirclePageIndicator;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.OriginalKey;
import com.garrivik.cam.utils.TimeUtil;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页的 推荐rec
 */


public class HomeRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {

    /**
     * The header's view type; -1 cannot clash with the other results of getItemViewType, which are
     * positions of 1 or more.
     */
    private static final int TYPE0 = -1;//TOP

    /**
     * Users are shown from adapter position 1 on, so the list index is always the adapter position
     * minus 1.
     */
    private List<Account.User> list;

    private Activity activity;

    private int width;
    private int height;
    private float Blurradio;
    /**
     * Set when the header holder is created, so outside code can reach startlh and stoplh; it
     * stays null until then.
     */
    public TopViewHolder topViewHolder;
    public HomeRecyclerViewAdapter(List<Account.User> list, Activity ac) {
        this.list = list;
        this.activity = ac;


        // Rounding to two places gives 1.29. Example: with PHONEWIDTH 1080 and 30dp at 90px, width
        // = (1080 - 90) / 2 = 495 and height = (int)(495 * 1.29) = 638. If 70dp is 210px,
        // Blurradio = 210 / 638 ≈ 0.33, the ratio of 70dp to the card height, which is passed to
        // the blur options.
        double wh_radio2 = new BigDecimal(1.2911392450332642).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();//204/158

        width = (DataConst.PHONEWIDTH - DisplayUtil.dip2px(ac, 30f)) / 2;
        height = (int) (width * wh_radio2);
        Blurradio = (float)DisplayUtil.dip2px(ac,70f)/height;
        Log.i("qiuqiuHW",width+";;;"+height+",,,"+wh_radio2+";;"+Blurradio);
    }

    /**
     * Holds the howlongtime view of the row at position 2 once that row is bound; it is null
     * before then.
     */
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Read on every bind for the time label, and read once in the TopViewHolder constructor, so it
     * must be set before the header holder is created if it is to affect the banner.
     */
    private boolean isNeedShowTime = false;

    public void setNeedShowTime(boolean needShowTime) {
        isNeedShowTime = needShowTime;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The header gets its own layout. Every other type value, one per position, falls through
        // to the user card.
        switch (viewType) {
            case TYPE0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homerecyclerview_top, parent, false);
                holder = new TopViewHolder(view0);
                topViewHolder = (TopViewHolder) holder;
                break;
            default:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homerecyclerview_userinfo, parent, false);
                holder = new UserInfoViewHolder(view1);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position 0 is the header and needs no binding here; its content is set up in the
        // TopViewHolder constructor.
        if (position != 0) {

            final Account.User user = list.get(position - 1);
            UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;


            // A new listener is attached on each bind, so it captures the user now shown in this
            // reused holder.
            userInfoViewHolder.avatar_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, UserInfoActivity.class);
                    LogUtil.log("???????????1","anchorid:"+user.getAccountId());
                    intent.putExtra(DataConst.AccountId, user.getAccountId());
                    intent.putExtra(DataConst.usertype, DataConst.TypeUser);
                    activity.startActivity(intent);
                }
            });


            userInfoViewHolder.avatar_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // When not scrolling, the avatar always loads. While scrolling, it loads only if
            // Glide's disk cache already holds the original, so no uncached download starts
            // mid-scroll. If neither case holds, no request is made here.
            if (!TextUtils.isEmpty(user.getAvatar()) && !isScrolling) {
                GlideApp.with(activity)
                        .asBitmap()
                        .load(user.getAvatar())
                        .apply(MyUtils.gildeOptionsWithSizeBlurBotttom(158, 204,Blurradio))
                        .into(userInfoViewHolder.avatar_iv);
            }
            else if (!TextUtils.isEmpty(user.getAvatar())&&loadCacheImage(activity,user.getAvatar())&&isScrolling){
                GlideApp.with(activity)
                        .asBitmap()
                        .load(user.getAvatar())
                        .apply(MyUtils.gildeOptionsWithSizeBlurBotttom(158, 204,Blurradio))
                        .into(userInfoViewHolder.avatar_iv);
            }

            if (user.getIsSVip())
                userInfoViewHolder.isVip.setVisibility(View.VISIBLE);
            else
                userInfoViewHolder.isVip.setVisibility(View.GONE);
            userInfoViewHolder.NameTv.setText(user.getNickName());
            if (!TextUtils.isEmpty(user.getMood())) {
                userInfoViewHolder.ageLocation.setText(user.getMood());
            } else {

                userInfoViewHolder.ageLocation.setText("Time to spice things up \uD83D\uDC7B Let's have fun\uD83D\uDC7B");

            }
            // Only status 1 counts as online; any other value shows the offline icon.
            if (user.getLineStatus() == 1) {
                GlideApp.with(activity).load(R.drawable.icon_online).into(userInfoViewHolder.onlineStatus);
            } else {
                GlideApp.with(activity).load(R.drawable.icon_offlonline).into(userInfoViewHolder.onlineStatus);
            }
            if (isNeedShowTime) {
                // The string from getDataMy is parsed by getTime with the yyyy-MM-dd HH:mm:ss
                // pattern. A null string hides the label, and so does an empty relative-time
                // string from getHowLongTime.
                if (TimeUtil.getDataMy(user.getLatestCallTime()) != null) {
                    Date data = getTime(TimeUtil.getDataMy(user.getLatestCallTime()));
                    LogUtil.log("howlongtime",""+data.getTime());
                    String time = TimeUtil.getHowLongTime(data);
                    if (!TextUtils.isEmpty(time)) {
                        userInfoViewHolder.howlongtime.setVisibility(View.VISIBLE);
                        userInfoViewHolder.howlongtime.setText(time);
                    } else {
                        userInfoViewHolder.howlongtime.setVisibility(View.GONE);
                    }
                } else {
                    userInfoViewHolder.howlongtime.setVisibility(View.GONE);
                }
                // The second user (list index 1) is exposed through getView and forced visible
                // even when no time was found. Event 122 is then posted only when
                // MyUtils.GetFirstR(MyUtils.IsGuide11) returns true.
                if (position == 2) {//这里给引导用的 不能删除不然 引导就乱了
                    setView(userInfoViewHolder.howlongtime);
                    if (userInfoViewHolder.howlongtime.getVisibility() == View.GONE)
                        userInfoViewHolder.howlongtime.setVisibility(View.VISIBLE);
                    if (MyUtils.GetFirstR(MyUtils.IsGuide11)) {
                        EventBus.getDefault().post(new MessageEvent(122, null));
                    }
                }
            } else {

                userInfoViewHolder.howlongtime.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Cancels the avatar's Glide load and frees its bitmap when a card is recycled. This is
     * skipped once the activity is destroyed, because Glide.with rejects a destroyed activity.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof UserInfoViewHolder) {
            if (((UserInfoViewHolder) holder).avatar_iv != null&&!activity.isDestroyed()) {
                Glide.with(activity).clear(((UserInfoViewHolder) holder).avatar_iv);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the banner row.
        return list.size() + 1;
    }

    /**
     * Looks up the card's views once. The constructor then resizes the card container to the
     * adapter's width and height, which is half the usable screen width, so every card has the
     * same size.
     */
    class UserInfoViewHolder extends RecyclerView.ViewHolder {
        TextView NameTv;
        TextView ageLocation;
        ImageView isVip;
        ImageView avatar_iv;
        ViewGroup layout;
        TextView howlongtime;
        ImageView onlineStatus;

        UserInfoViewHolder(View view) {
            super(view);
            NameTv = view.findViewById(R.id.name_tv);
            ageLocation = view.findViewById(R.id.age_location_tv);
            isVip = view.findViewById(R.id.isVip);
            avatar_iv = view.findViewById(R.id.avatar_iv);
            layout = view.findViewById(R.id.layout);
            howlongtime = view.findViewById(R.id.howlongtime);
            onlineStatus = view.findViewById(R.id.OnlineState);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Header row: it copies banners from GlobalConfig, shows them in a pager, and advances the
     * pager every 8 seconds through handlerHolder. All timer state lives in this holder instance.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        private List<Account.BannerInfo> bannerInfoList = new ArrayList<>();
        private BannerViewPager viewPager;//对应xml 里布局文件
        private BanerSondapter sonPagerAdapter;
        private CirclePageIndicator indicator;
        boolean issethead = false;
        /**
         * False while the pager is detached from the window and true again after it re-attaches;
         * it is set by the listener added when message 101 is handled.
         */
        public boolean isShowTop = true;

        /**
         * Message 1 advances one page and re-arms the 8-second timer, which forms the auto-scroll
         * loop. Message 101 arrives 600 ms after initBannerData; it reveals the indicator, starts
         * the loop, and registers the attach listener that stops the loop on detach and restarts
         * it on re-attach.
         */
        private Handler handlerHolder = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 1:
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        startlh();
                        break;
                    case 101:
                        indicator.setVisibility(View.VISIBLE);
                        startlh();
                        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                LogUtil.log("HomeRecyclerViewAdapter", "onViewAttachedToWindow");
                                isShowTop = true;
                                startlh();
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                LogUtil.log("HomeRecyclerViewAdapter", "onViewDetachedFromWindow");
                                isShowTop = false;
                                stoplh();
                            }
                        });
                        break;
                }
                return false;
            }
        });

        TopViewHolder(View view) {
            super(view);
            LogUtil.log("HomeRecyclerViewAdapter", "itemView");
            // initviewpage must run first, because initBannerData uses the indicator and pager it
            // finds. Without the flag, the banner image is hidden and neither the pager nor the
            // timer is set up.
            if (isNeedShowTime) {
                initviewpage(view);
                initBannerData();
            } else {
                view.findViewById(R.id.topimg).setVisibility(View.GONE);
            }
        }

        private void initBannerData() {

            // Either level of the config can be null; in that case the list stays empty.
            if (GlobalConfig.GetInstance().getBannerInfoList() != null && GlobalConfig.GetInstance().getBannerInfoList().getBannerInfoList() != null)
                bannerInfoList.addAll(GlobalConfig.GetInstance().getBannerInfoList().getBannerInfoList());


            indicator.notifyDataSetChanged();
            indicator.setVisibility(View.INVISIBLE);
            // Starts the pager at size * 10000, e.g. 3 banners give item 30000, far from index 0.
            // With no banners it stays at 0.
            viewPager.setCurrentItem(bannerInfoList.size() * 10000);
            Message message = Message.obtain();
            message.what = 101;
            // The indicator stays invisible until this delayed message runs 600 ms later.
            handlerHolder.sendMessageDelayed(message, 600);
            issethead = true;

        }

        private void initviewpage(View v) {
            indicator = v.findViewById(R.id.head_indicator);
            viewPager = v.findViewById(R.id.live_head_pager);
            // The pager spans the screen width minus 30dp, and its height is the width times 0.36
            // after rounding. For example, 990px wide gives (int)(990 * 0.36) = 356.
            int with = DataConst.PHONEWIDTH - DisplayUtil.dip2px(activity, 30f);
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.width = with;
            double radio = new BigDecimal(0.36106982827186584).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            params.height = (int) (params.width * radio);
            viewPager.setLayoutParams(params);
            // Pauses auto-advance while a finger is down and re-arms it on release; returning
            // false leaves the swipe itself to the pager.
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        LogUtil.log("HomeRecyclerViewAdapter", "ACTION_DOWN");
                        stoplh();
                    }
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        LogUtil.log("HomeRecyclerViewAdapter", "ACTION_UP");
                        startlh();
                    }
                    return false;
                }
            });
            sonPagerAdapter = new BanerSondapter(bannerInfoList, activity);
            viewPager.setAdapter(sonPagerAdapter);
            indicator.setViewPager(viewPager);
            // The indicator's sizes are in dp scaled by density: a 3dp radius and no stroke.
            float density = activity.getResources().getDisplayMetrics().density;

            indicator.setRadius(3 * density);
            indicator.setPageColor(activity.getResources().getColor(R.color.whitetran));
            indicator.setFillColor(activity.getResources().getColor(R.color.white));
            indicator.setStrokeWidth(0 * density);
        }

        /**
         * Any pending advance is removed first, so at most one is queued. Repeated calls restart
         * the 8-second delay instead of stacking advances.
         */
        public void startlh() {
            LogUtil.log("HomeRecyclerViewAdapter", "startlh()");
            handlerHolder.removeMessages(1);
            Message message = Message.obtain();
            message.what = 1;
            handlerHolder.sendMessageDelayed(message, 8000);
        }

        /**
         * Cancels only the pending advance; a queued 101 message still fires.
         */
        public void stoplh() {
            LogUtil.log("HomeRecyclerViewAdapter", "stoplh()");
            handlerHolder.removeMessages(1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE0;
        }
        // Each user row returns its own position as its view type.
        return position;
    }

    /**
     * Returns null, after printing the stack trace, when the string does not match yyyy-MM-dd
     * HH:mm:ss.
     */
    private Date getTime(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//输入的日期格式
        Date d = null;
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Opens a disk cache wrapper on Glide's photo cache directory with a 250 MB limit. It looks up
     * the entry keyed by the URL with an empty signature and returns true only if a file exists
     * for that key.
     */
    private static Boolean loadCacheImage(Context context, String imgurl) {

        //通过glide的api获取缓存文件
        DiskLruCacheWrapper diskLruCacheWrapper =
                (DiskLruCacheWrapper) DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(context), 250 * 1024 * 1024);
        File imageFile = diskLruCacheWrapper.get(new OriginalKey(imgurl, EmptySignature.obtain()));

        if (imageFile != null)
            return true;
        return false;
    }

    public interface ItemOnclick {
        void Itemclick(int pos);
    }
}
