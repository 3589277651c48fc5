/*
 * Builds the chips of a flow-layout tag group from a list of CommenTag items, each showing the tag
 * name, its count and a rounded background coloured per tag.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.CommenTag;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.weidget.RoundRelativeLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowLayoutuUserInfoAdapter extends TagAdapter {
    private List<CommenTag> list;
    /**
     * Taken from the application's static context rather than a constructor argument, and used
     * only to resolve each tag's colour resource.
     */
    private Context c = InitialApplication.context;
    /**
     * The raw list is kept both by the base class and here; its elements must be CommenTag, or the
     * read in getView fails with a ClassCastException.
     */
    public TagFlowLayoutuUserInfoAdapter(List datas) {
        super(datas);
        this.list = datas;
    }
    /**
     * Inflates a new view on every call; getColor() is passed as a colour resource id, so it must
     * name a defined colour.
     */
    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labeluserinfo,parent,false);
        TextView contentTv = (TextView)view.findViewById(R.id.contentTv);
        TextView numberTv = (TextView)view.findViewById(R.id.numberTv);
        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout)view.findViewById(R.id.itemRly);
        CommenTag commenTag = list.get(position);
        contentTv.setText(commenTag.getTagName());
        numberTv.setText(""+commenTag.getTagCount());
        roundRelativeLayout.setBackgroungColor(ContextCompat.getColor(c,commenTag.getColor()));
        return view;
    }
}
