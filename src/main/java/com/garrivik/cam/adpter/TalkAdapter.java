/*
 * Feeds a ListView of chat-style messages, each row showing a sender name followed by a colon and
 * the message text. Rows reuse their child views through a ViewHolder stored in the view's tag,
 * and every row is reported as disabled so none can be clicked or selected.
 */
package com.garrivik.cam.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.MessageBean;

import java.util.List;

public class TalkAdapter extends BaseAdapter {

	private List<MessageBean> mMessageBeans = null;
	private Context mContext = null;

	public TalkAdapter(Context context, List<MessageBean> beans) {
		mMessageBeans = beans;
		mContext = context;
	}

	@Override
	public int getCount() {
		return mMessageBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mMessageBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items are inserted or removed.
		return position;
	}

	/**
	 * Returning false here and from areAllItemsEnabled makes the ListView treat rows as
	 * display-only.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false; 
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		View view = null;
		// A new view is inflated only when none is offered for recycling; otherwise the holder
		// saved in its tag gives the child views without another lookup.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
			viewHolder.name = (TextView) view.findViewById(R.id.name);
			viewHolder.whatTV = (TextView) view.findViewById(R.id.whatTV);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		// Text and colours are set on every bind because a recycled view keeps those of its last
		// message.
		viewHolder.name.setText(mMessageBeans.get(position).getName()+":  ");
		viewHolder.whatTV.setText(mMessageBeans.get(position).getWhat());
		viewHolder.whatTV.setTextColor(ContextCompat.getColor(mContext,R.color.white));
		// Type 0 names are gold-yellow, any other type blue.
		if( mMessageBeans.get(position).getType() == 0){
			viewHolder.name.setTextColor(ContextCompat.getColor(mContext,R.color.goldyellow));
		}else{
			viewHolder.name.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
		}
		return view;
	}

	/**
	 * Holds the name and text views of one row.
	 */
	public final class ViewHolder {
		public TextView name;
		public TextView whatTV;
	}

}
