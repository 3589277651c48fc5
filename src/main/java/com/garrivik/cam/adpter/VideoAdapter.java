/*
 * Adapts a short-video feed to a RecyclerView. Each row shows a thumbnail, the uploader's avatar,
 * a like count and an ExoMedia VideoView that binding only configures; no video source is set
 * here. Every VideoView made in onCreateViewHolder is kept in videoViewList. Players are told not
 * to release when detached from the window, so the host must call onDestroy to free them. Recycled
 * rows show their thumbnail again, so a reused row starts with the still image covering the
 * player.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {


    private Context mContext;
    private List<VideoShowData> mDatas;
    private View.OnClickListener onClickListener;
    /**
     * Grows by one entry for each created holder and is never emptied. onDestroy releases each
     * entry but leaves it in the list.
     */
    private List<VideoView> videoViewList = new ArrayList<VideoView>();

    public VideoAdapter(Context mContext, List<VideoShowData> mDatas, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.onClickListener = onClickListener;
    }

    /**
     * Releases every player created so far, including those whose rows scrolled away. They stay
     * alive because of setReleaseOnDetachFromWindow(false) in onBindViewHolder.
     */
    public void onDestroy() {
        LogUtil.log("VideoAdapter", "onDestroy()" + videoViewList.size());
        for (int i = 0; i < videoViewList.size(); i++) {
            videoViewList.get(i).release();
        }
    }

    /**
     * Despite its name, this only triggers a full rebind; no player is released here.
     */
    public void onDestroyAndnotifyDataSetChanged() {
        notifyDataSetChanged();
    }


    /**
     * This counter and the two below only feed the log lines. Each counts calls since the adapter
     * was created.
     */
    private int onCreateViewHolderint = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        onCreateViewHolderint++;
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layoutvideo, parent, false));
        // Registering the player here is the only way onDestroy can later reach players of
        // recycled or off-screen holders.
        videoViewList.add(holder.videoView);
        LogUtil.log("VideoAdapter", "onCreateViewHolder" + onCreateViewHolderint + ";;" + videoViewList.size());
        return holder;
    }

    private int onViewRecycledint = 0;

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        onViewRecycledint++;
        LogUtil.log("VideoAdapter", "onViewRecycled" + onViewRecycledint);
        // Makes the cover visible again whatever visibility other code left it in, so a reused
        // holder does not start on its previous video.
        holder.videoImg.setVisibility(View.VISIBLE);
    }

    private int onBindInt = 0;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        onBindInt++;
        LogUtil.log("VideoAdapter", "onBindInt" + onBindInt);
        VideoShowData onlineListData = mDatas.get(position);
        holder.videoImg.setVisibility(View.VISIBLE);
        GlideApp.with(mContext).asBitmap().load(onlineListData.getThumb()).apply(MyUtils.gildeOptionsFullSC()).into(holder.videoImg);
        // An item with no avatar that belongs to the account whose id matches
        // AccountConst.USERACCOUTID gets the stored avatar URL written into the data object
        // itself. Later binds of that item then find the URL already set.
        if (TextUtils.isEmpty(onlineListData.getAvartar()) && onlineListData.getAnchorId() == AccountConst.USERACCOUTID) {
            onlineListData.setAvartar(AccountConst.USERAVATARURL);
        }
        GlideApp.with(mContext).asBitmap().load(onlineListData.getAvartar()).apply(MyUtils.gildeOptions()).into(holder.avatar_iv);
        // The like box is always drawn selected and cannot be toggled; it only decorates the
        // count.
        holder.isLike.setSelected(true);
        holder.isLike.setClickable(false);
        // Appending "" makes a String, because setText(int) would treat the count as a resource
        // id.
        holder.likeNumber.setText(onlineListData.getLikes() + "");
        holder.avatar_iv.setOnClickListener(onClickListener);
        holder.videoView.setRepeatMode(2);
        holder.videoView.setScaleType(ScaleType.CENTER_CROP);
        // Keeps the player alive after its row leaves the window, which is why onDestroy has to
        // release it.
        holder.videoView.setReleaseOnDetachFromWindow(false);
        LogUtil.log("VideoAdapter", "onBindViewHolder" + position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout contior;
        public ImageView videoImg;
        private CheckBox isLike;
        private TextView likeNumber;
        public ImageView avatar_iv;
        public VideoView videoView;
        public TextView doFollowTv;
        private FrameLayout tobuyVip;
        private TextView coinsTv;
        private TextView svipTv;
        public ImageView vipBlur;

        /**
         * Looks up the row's views once per holder; fields not assigned here stay null.
         */
        public ViewHolder(View view) {
            super(view);
            contior = view.findViewById(R.id.contior);
            videoImg = view.findViewById(R.id.videoImg);
            isLike = view.findViewById(R.id.islikeTV);
            likeNumber = view.findViewById(R.id.likenumTv);
            avatar_iv = view.findViewById(R.id.avatar_iv);
            videoView = view.findViewById(R.id.video_view);
        }
    }

}
