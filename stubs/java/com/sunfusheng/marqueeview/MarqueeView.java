// Stand-in for MarqueeView: flips through a list of one-line texts with the given in/out animations; a tap reports the shown item.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private OnItemClickListener listener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> items, int inAnimRes, int outAnimRes) {
        stopFlipping();
        removeAllViews();
        // The flip interval is fixed at three seconds here. MarqueeView reads it from its mv XML
        // attributes, along with the text size and colour, and this stub ignores all of those
        // attributes.
        setFlipInterval(3000);
        setInAnimation(getContext(), inAnimRes);
        setOutAnimation(getContext(), outAnimRes);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final TextView text = new TextView(getContext());
            text.setText(items.get(i));
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, text);
                }
            });
            addView(text);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
