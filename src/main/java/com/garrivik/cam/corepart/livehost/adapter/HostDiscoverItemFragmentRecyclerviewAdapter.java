/*
 * Feeds a discover list that puts two fixed header rows ahead of the user items. Positions 0 and 1
 * use their own layouts and view types, and each later position p shows data item p-2, bound
 * through data binding and loaded with Glide. The first header spans all columns of a staggered
 * grid. The second shows an online count and a greeting control driven by AccountConst.TIMESEND.
 * Data rows report avatar taps to the BaseHostDiscoverV, and avatar loads are cleared when rows
 * are recycled.
 */
package com.garrivik.cam.corepart.livehost.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseHostDiscoverV;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.weidget.SendMessageDialog;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;

public class HostDiscoverItemFragmentRecyclerviewAdapter extends BaseRecyclerViewAdapter<HostDiscoverUserPojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {

    private BaseHostDiscoverV baseHostDiscoverV;

    private Context context;

    /**
     * Holds whichever binding was last inflated or bound; each method reassigns it before use, so
     * it keeps no row state.
     */
    private ViewDataBinding layout;

    private Fragment fragment;

    public HostDiscoverItemFragmentRecyclerviewAdapter(Context context, BaseHostDiscoverV baseHostDiscoverV, Fragment fragment) {
        super(context);
        this.baseHostDiscoverV = baseHostDiscoverV;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        if (viewType == -1) {
            binding = DataBindingUtil.inflate(inflater, R.layout.host_discover_recyclerview_item1, parent, false);
        }else if (viewType == -2){
            binding = DataBindingUtil.inflate(inflater, R.layout.host_discover_sendmessage, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.host_discover_recyclerview_item2, parent, false);
        }
        setWH(binding.getRoot(),viewType);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    /**
     * 为了方便判断位置，需要将两个item区分
     * @param holder
     * @param position
     */
    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, final int position) {

        layout = holder.getLayoutBinding();
        layout.setVariable(7,baseHostDiscoverV);

        // Position 0 receives only the variable set just above.
        if (position == 0 || position == 1){
            if (position == 1){
                layout = holder.getLayoutBinding();
                TextView timeSeconds = layout.getRoot().findViewById(R.id.TimeSeconds);
                TextView onlineNumber = layout.getRoot().findViewById(R.id.onlineNumber);
                ImageView hiImg = layout.getRoot().findViewById(R.id.hiimg);
                onlineNumber.setText(MyUtils.getOnlineNumber());
                // The Arabic locale ("ar") gets a different greeting image from every other
                // language.
                if (InitialApplication.getWhichLanguage().equals("ar")){
                    hiImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.hiimg1));
                }else {
                    hiImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.hiimg));
                }
                // A TIMESEND of -1 shows the HELLO text and makes the image open
                // SendMessageDialog. Any other value is shown as seconds, so 30 becomes "30S", and
                // that branch sets no listener.
                if (AccountConst.TIMESEND == -1 ){
                    timeSeconds.setText(getContext().getString(R.string.HELLO));
                    hiImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // TIMESEND is read again on click because a listener set on an earlier
                            // bind stays on the image after the value changes; in that case the
                            // click does nothing.
                            if (AccountConst.TIMESEND != -1 ){
                                return;
                            }
                            // The adapter's context must be a HomePageActivity here, or the cast
                            // throws.
                            HomePageActivity activity = (HomePageActivity) getContext();
                            SendMessageDialog dialog = new SendMessageDialog(activity);
                            dialog.showDialog();
                        }
                    });
                }
                else {
                    timeSeconds.setText(AccountConst.TIMESEND+"S");
                }
            }
        }else{

            layout = holder.getLayoutBinding();
            // Data rows sit two places after their list index, so position 5 binds item 3.
            layout.setVariable(57,position-2);
            layout.setVariable(35,getData().get(position-2));

            GlideImageView avatarIv = layout.getRoot().findViewById(R.id.avatar_iv);

            avatarIv.findViewById(R.id.avatar_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseHostDiscoverV.itemClick(getData().get(position-2),position-2);
                }
            });

            // Glide skips the memory cache but keeps both source and transformed images on disk.
            GlideApp.with(getContext()).asDrawable().load(getData().get(position - 2).getAvatarUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).apply(MyUtils.gildeOptions()).into(avatarIv);
        }

        layout.executePendingBindings();
    }

    @BindingAdapter("userAvatarUrl")
    public void setUserAvatarUrl(GlideImageView view, String url) {
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);

        layout = holder.getLayoutBinding();
        // The context must be an Activity. Header rows may lack avatar_iv, hence the null check.
        // Clearing is skipped once the activity is destroyed, because Glide rejects a destroyed
        // activity, and any exception from clearing is ignored.
        Activity activity = (Activity) getContext();
        GlideImageView avatarIv = layout.getRoot().findViewById(R.id.avatar_iv);
        if (avatarIv !=null){
            try {
                if (!activity.isDestroyed()){
                    Glide.with(context).clear(avatarIv);
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two more than the data size, so an empty list still shows both headers.
        return getData().size() + 2;
    }

    private void setWH(View view,int viewType){

        // Header rows keep the layout params from their XML. Data rows get 345/1334 of
        // PHONEHEIGHT, so 1920 gives 496 after integer division.
        if(viewType == -1 || viewType == -2){
            return;
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DataConst.PHONEHEIGHT*345/1334));
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
        int postion = holder.getLayoutPosition();
        if(postion == 0) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Only the first header goes full span; the instanceof check leaves rows alone when
            // their params do not belong to a staggered grid.
            if(lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0){
            return -1;
        }else if (position == 1){
            return -2;
        }
        // Returning the position itself gives each data row its own view type, so a holder is
        // reused only at the position that created it.
        return position;
    }
}
