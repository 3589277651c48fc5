/*
 * Shows expense records, one row each, with avatar, name, time, call duration and total coins,
 * plus a detail panel with gift, call and reward coins. The panel expands and collapses. Expanded
 * state is kept on each bean through getExpand and setExpand, so binding can restore the icon,
 * panel visibility and, for collapsed rows, the height. Tapping the arrow calls ViewHolder.sacleY
 * to animate the row between its two heights, then flips the bean's flag.
 */
package com.garrivik.cam.adpter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.ExpensesRecordBean;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyExpensesRecordRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context c;
    private List<ExpensesRecordBean> list;

    private MyRecyclerItemTwoOnclickListenler onclickListenler;

    public MyExpensesRecordRecyclerViewAdapter(List<ExpensesRecordBean> list, Context c, MyRecyclerItemTwoOnclickListenler onclickListenler) {
        this.list = list;
        this.c = c;
        this.onclickListenler = onclickListenler;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expenses_record, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final ExpensesRecordBean bean = list.get(position);

        GlideApp.with(c).load(bean.getAvatarUrl()).apply(MyUtils.gildeOptions()).into(viewHolder.avatarIv);
        viewHolder.addCoins.setText(bean.getTotalCoins());
        viewHolder.Giftcoins.setText(bean.getGiftCoins());
        viewHolder.callcoins.setText(bean.getCallCoins());
        viewHolder.rewardCoins.setText(bean.getHuntCoins());
        viewHolder.name.setText(bean.getCalledName());
        viewHolder.time.setText(bean.getCallTime());
        viewHolder.callCostTime.setText(bean.getCallTimeLong());

        // Expanded state lives on the bean, not the holder, so it survives rebinding. The
        // collapsed branch also resets the height to MinHihgt, since an earlier animation may have
        // left the row taller. The expanded branch leaves the height as it is.
        if (bean.getExpand()) {
            viewHolder.ExpandorContractImg.setImageResource(R.drawable.icon_pullup);
            viewHolder.expensesRly.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
            viewHolder.expensesRly.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = viewHolder.layout.getLayoutParams();
            // dip2px converts dp to pixels, so 106 dp becomes about 212 pixels at density 2.
            params.height = DisplayUtils.dip2px(c, viewHolder.MinHihgt);//原始大小
            viewHolder.layout.setLayoutParams(params);
        }

        viewHolder.ExpandorContractImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // sacleY gets the state before the toggle, so true means shrink. Flipping the flag
                // first would animate the row in the wrong direction.
                viewHolder.sacleY(bean.getExpand());
                bean.setExpand(!bean.getExpand());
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
        TextView name, time, Giftcoins, addCoins, callcoins, rewardCoins, callCostTime;
        ViewGroup expensesRly, layout;
        ImageView avatarIv, ExpandorContractImg;

        private boolean isExpand = false;

        /**
         * Animation length in milliseconds, passed to setDuration.
         */
        private int OPEN_SOFT_DURATION = 150;

        // 展开和收起时的高度，单位 dp
        private int MaxHihgt = 262;
        private int MinHihgt = 106;


        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.username);
            Giftcoins = (TextView) view.findViewById(R.id.Giftcoins);
            addCoins = (TextView) view.findViewById(R.id.addCoins);
            avatarIv = (ImageView) view.findViewById(R.id.avatar_iv);
            callcoins = (TextView) view.findViewById(R.id.callcoins);
            rewardCoins = (TextView) view.findViewById(R.id.Rewardcoins);
            time = (TextView) view.findViewById(R.id.time);
            callCostTime = (TextView) view.findViewById(R.id.callCostTime);
            expensesRly = (ViewGroup) view.findViewById(R.id.expensesRly);
            layout = (ViewGroup) view.findViewById(R.id.layout);
            ExpandorContractImg = (ImageView) view.findViewById(R.id.ExpandorContractImg);
            layout = (ViewGroup) view.findViewById(R.id.layout);
        }


        /**
         * Animates the container height linearly over OPEN_SOFT_DURATION. It goes from MaxHihgt to
         * MinHihgt when the argument is true, and the other way when false. At density 2, for
         * example, a collapse runs from about 524 to 212 pixels.
         */
        public void sacleY(boolean isExpand) {
            ValueAnimator valueAnimator;
            if (isExpand) {
                valueAnimator = ValueAnimator.ofInt(DisplayUtils.dip2px(c, MaxHihgt), DisplayUtils.dip2px(c, MinHihgt));
            } else {
                valueAnimator = ValueAnimator.ofInt(DisplayUtils.dip2px(c, MinHihgt), DisplayUtils.dip2px(c, MaxHihgt));
            }
            LogUtil.log("qiuqiu????ks", ";;" + DisplayUtils.dip2px(c, MaxHihgt) + ";;;" + DisplayUtils.dip2px(c, MinHihgt));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt yields Integer values. Each frame writes the current value into the
                    // container's layout params, which triggers a new layout pass.
                    int dimen = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = layout.getLayoutParams();
                    params.height = dimen;
                    layout.setLayoutParams(params);
                    LogUtil.log("qiuqiu????", "" + dimen + isExpand);
                    // Panel and icon changes are keyed on exact pixel values. They rely on
                    // ValueAnimator giving its start value on the first frame and its end value on
                    // the last.
                    if (isExpand) {
                        // When collapsing, the minimum is the last frame, so the detail panel
                        // hides only after the row has fully shrunk.
                        if (dimen == DisplayUtils.dip2px(c, MinHihgt)) {
                            expensesRly.setVisibility(View.GONE);
                            ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
                        }
                    } else {
                        // When expanding, the minimum is the first frame, so the panel becomes
                        // visible before the row grows. The icon turns to pull-up only when the
                        // final height is reached.
                        if (dimen == DisplayUtils.dip2px(c, MinHihgt)) {
                            expensesRly.setVisibility(View.VISIBLE);
                            ExpandorContractImg.setImageResource(R.drawable.icon_pulldown);
                        }
                        if (dimen == DisplayUtils.dip2px(c, MaxHihgt))
                            ExpandorContractImg.setImageResource(R.drawable.icon_pullup);
                    }
                }
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(OPEN_SOFT_DURATION);
            valueAnimator.start();
        }
    }

}
