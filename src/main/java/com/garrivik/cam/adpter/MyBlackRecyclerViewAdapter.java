/*
 * Binds a list of UserBean into the same row layout used for fans, showing avatar, name and an
 * about-me line with fixed fallback text. Every row's button permanently shows the selected look
 * with the remove label. A row tap opens UserInfoActivity for that user. A button tap goes to the
 * listener's myItemOnclick with the list position, and the caller handles the removal.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.content.Intent;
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
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyBlackRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context c;
    private List<UserBean> list;

    private MyRecyclerItemOnclickListenler onclickListenler;

    public MyBlackRecyclerViewAdapter(List<UserBean> list, Context c, MyRecyclerItemOnclickListenler onclickListenler) {
        this.list = list;
        this.c = c;
        this.onclickListenler = onclickListenler;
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
        if (!TextUtils.isEmpty(userBean.getAboutMe())) {
            viewHolder.mood.setText(userBean.getAboutMe());
        } else {
            viewHolder.mood.setText("Time to spice things up \uD83D\uDC7B Let's have fun\uD83D\uDC7B");
        }


        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the profile directly instead of going through the listener, passing the
                // account id and the user type as extras. No new-task flag is added, so c needs to
                // be an Activity context.
                Intent intent = new Intent(c, UserInfoActivity.class);
                intent.putExtra(DataConst.AccountId, userBean.getAccoutId());
                intent.putExtra(DataConst.usertype, DataConst.TypeUser);
                c.startActivity(intent);
            }
        });
        viewHolder.isFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the remove button reaches the listener, which must itself update the list
                // and notify the adapter.
                onclickListenler.myItemOnclick(position);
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
        TextView name, mood;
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
            // The selected look and remove label are set once here, using the adapter's context
            // through this inner class. Binding never touches them, so every row shows the same
            // action.
            isFollow.setSelected(true);
            isFollow.setText(c.getString(R.string.remove));
            layout = view.findViewById(R.id.layout);
        }
    }

}
