/*
 * Binds VideoShowData items from the base adapter's getData() into item_video1 cells. Each cell
 * gets the thumbnail loaded as a bitmap through Glide, the like count as text, and a play control
 * that reports its position to ViedeoShowItemOnclick. When a cell is recycled, its Glide request
 * is cleared.
 */
package com.garrivik.cam.adpter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseRecyclerViewAdapter;
import com.garrivik.cam.base.BaseRecyclerViewViewHolder;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.databinding.ItemVideo1Binding;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

public class MyVideosRecyclerViewAdapter extends BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ItemVideo1Binding>> {
    private Context context;
    private ViedeoShowItemOnclick itemOnclick;
    /**
     * Overwritten on every onCreateVH, so it only refers to the most recently inflated binding.
     */
    private ItemVideo1Binding layout;

    public interface ViedeoShowItemOnclick{
         void Itemclick(int position);
    }
    public MyVideosRecyclerViewAdapter(Context context, ViedeoShowItemOnclick itemOnclick) {
        super(context);
        this.context = context;
        this.itemOnclick = itemOnclick;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemVideo1Binding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
         layout=DataBindingUtil.inflate(inflater, R.layout.item_video1, parent,false);
        setWH(layout.getRoot());
        return new BaseRecyclerViewViewHolder<>(layout);
    }
    
    private void setWH(View itemview){
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemVideo1Binding> holder, final int position) {
        ImageView videoImg = holder.getLayoutBinding().getRoot().findViewById(R.id.videoImg);
        GlideApp.with(context).asBitmap().load(getData().get(position).getThumb())
                .apply(MyUtils.gildeOptionsFullSC())
                .into(videoImg);
        holder.getLayoutBinding().videoLikeNumbers.setText(getData().get(position).getLikes()+"");
        holder.getLayoutBinding().videoPaly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                itemOnclick.Itemclick(position);
            }
        });
        // Applies pending binding changes now instead of at the next frame, so the cell is
        // complete before it is drawn.
        holder.getLayoutBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }
    @Override
    public void onViewRecycled(BaseRecyclerViewViewHolder<ItemVideo1Binding> holder) {
        super.onViewRecycled(holder);
        ImageView videoImg = holder.getLayoutBinding().getRoot().findViewById(R.id.videoImg);
        // The cast requires the context given to the constructor to be an Activity. Exceptions
        // from the clear are swallowed.
        Activity activity= (Activity) getContext();
        if (videoImg != null) {
            try{
                if (!activity.isDestroyed()) {
                    Glide.with(getContext()).clear(videoImg);
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions.
        return position;
    }
}
