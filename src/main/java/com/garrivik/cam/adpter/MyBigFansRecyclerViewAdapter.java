/*
 * Binds a list of UserBean into rows showing an avatar, a name, an about-me line with fixed
 * fallback text, and a follow button. The button's selected state and label mirror isFollow. Row
 * taps go to the listener's myItemOnclick and follow taps go to operation, both with the list
 * position. The adapter never changes isFollow, so the caller must update the bean and refresh the
 * row for the label to change.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.UserBean;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyBigFansRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context c;
    private List<UserBean> list;

    private MyRecyclerItemTwoOnclickListenler onclickListenler;

    public MyBigFansRecyclerViewAdapter(List<UserBean> list, Context c, MyRecyclerItemTwoOnclickListenler onclickListenler) {
        this.list = list;
        this.c = c;
        this.onclickListenler=onclickListenler;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bigfans_recyclerview_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserBean userBean = list.get(position);

        GlideApp.with(c).load(userBean.getAvatar()).apply(MyUtils.gildeOptions()).into(viewHolder.avatarIv);
        viewHolder.name.setText(userBean.getName());
        // TextUtils.isEmpty treats null and empty text alike, so both fall back to the fixed line.
        if (!TextUtils.isEmpty(userBean.getAboutMe())){
            viewHolder.mood.setText(userBean.getAboutMe());
        }else {
            viewHolder.mood.setText("Time to spice things up \uD83D\uDC7B Let's have fun\uD83D\uDC7B");
        }


        // Both branches set the selected state and the label, so a rebound holder never keeps the
        // previous user's follow look.
        if (userBean.isFollow()) {
            viewHolder.isFollow.setSelected(true);
            viewHolder.isFollow.setText(c.getString(R.string.RankFollowed));
        } else {
            viewHolder.isFollow.setSelected(false);
            viewHolder.isFollow.setText("+ " + c.getString(R.string.RankFollow));
        }


        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickListenler.myItemOnclick(position);
            }
        });
        viewHolder.isFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickListenler.operation(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are not shared
        // between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,mood;
        ViewGroup layout;
        ImageView avatarIv;
        TextView isFollow;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.user_name_tv);
            mood = (TextView) view.findViewById(R.id.mood_tv);
            avatarIv = (ImageView) view.findViewById(R.id.avatar_iv);
            isFollow = (TextView) view.findViewById(R.id.isFollow);
            isFollow.getParent().requestDisallowInterceptTouchEvent(true);
            layout = view.findViewById(R.id.layout);
        }
    }

}
