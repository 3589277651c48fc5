/*
 * Joins the emojis of all groups, in group order, into one list and shows it in a seven-column
 * grid with one extra cell for the delete key. Taps are passed to the listener held by
 * EmojiconMenuBase. Each call to init adds another grid to the layout.
 */
package com.garrivik.cam.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.garrivik.cam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the groups' emojis, the delete key last. Root of R.layout.im_layout_emojicon_menu.
 */
public class EmojiconMenu extends EmojiconMenuBase {
    private static final int COLUMNS = 7;

    public EmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EmojiconGroupEntity> groupEntities) {
        final List<Emojicon> emojicons = new ArrayList<>();
        for (EmojiconGroupEntity group : groupEntities) {
            emojicons.addAll(group.getEmojiconList());
        }
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The extra cell past the emojis is the delete key, so a position equal to the
                // list's size means delete.
                return emojicons.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < emojicons.size() ? emojicons.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                // A seventh of the screen width, divided by six: on a 1080 px screen 1080/7 = 154,
                // then 25 px on each side.
                int padding = getResources().getDisplayMetrics().widthPixels / COLUMNS / 6;
                view.setPadding(padding, padding, padding, padding);
                view.setAdjustViewBounds(true);
                view.setImageResource(position < emojicons.size() ? emojicons.get(position).getIcon() : R.mipmap.delete);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is read at tap time, so it may be set after init; without one, taps do
            // nothing.
            if (listener == null) {
                return;
            }
            if (position < emojicons.size()) {
                listener.onExpressionClicked(emojicons.get(position));
            } else {
                listener.onDeleteImageClicked();
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
