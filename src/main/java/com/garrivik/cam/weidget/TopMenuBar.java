/*
 * A reusable title bar that inflates view_title_bar into itself and exposes its start button,
 * title, end button, end text, start image and background layout. Callers set it up through
 * chainable setters that return the bar, and reach the inner views through getters to attach
 * listeners. Every setter and getter relies on init having run, and both constructors run it.
 */
package com.garrivik.cam.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;

public class TopMenuBar extends RelativeLayout {

	private LayoutInflater inflater;
	private LinearLayout relativeLayout;
	private ViewGroup startButton;
	private ViewGroup endButton;
	private RelativeLayout bgRly;
	private TextView titleTextView;
	private TextView endTv;
	private ImageView startImg;
	private Context context;

	public TextView getEndTv() {
		return endTv;
	}

	public TopMenuBar(Context context) {
		super(context);
		this.context = context;
		this.init();
	}

	public TopMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.init();
	}

	@SuppressLint("InflateParams")
	public void init() {
		this.removeAllViews();
		this.inflater = LayoutInflater.from(this.context);
		this.relativeLayout = (LinearLayout) this.inflater.inflate(
				R.layout.view_title_bar, null);
		this.addView(this.relativeLayout);
		this.startButton = (ViewGroup) this.relativeLayout
				.findViewById(R.id.startBt);
		this.titleTextView = (TextView) this.relativeLayout
				.findViewById(R.id.title_text);
		this.endButton = (ViewGroup) this.relativeLayout
				.findViewById(R.id.endBt);
		this.endTv = (TextView) this.relativeLayout.findViewById(R.id.endTv);
		this.startImg = (ImageView) this.relativeLayout
				.findViewById(R.id.startImg);
		this.bgRly = (RelativeLayout) this.relativeLayout
				.findViewById(R.id.bgRly);
	}

	public ViewGroup getstartButton() {
		return this.startButton;
	}

	public TopMenuBar hidestartButton() {
		// INVISIBLE rather than GONE keeps the button's space in the layout.
		this.startButton.setVisibility(View.INVISIBLE);
		return this;
	}

	public TopMenuBar setTitle(String title) {
		this.titleTextView.setText(title);
		return this;
	}

	public TopMenuBar setTitleColor(int color) {
		this.titleTextView.setTextColor(color);
		return this;
	}

	public TopMenuBar setBgRlyColor(int color) {
		this.bgRly.setBackgroundColor(color);
		return this;
	}

	public TopMenuBar setBgRlyNoColor() {
		// Replaces the background with the bg_null drawable instead of a plain color.
		this.bgRly.setBackground(ContextCompat.getDrawable(context,
				R.drawable.bg_null));
		return this;
	}

	public ImageView getStartImg() {
		return this.startImg;
	}

	public TextView getTitle() {
		return this.titleTextView;
	}

	public ViewGroup getendButton() {
		return this.endButton;
	}

	public TopMenuBar hideendButton() {
		this.endButton.setVisibility(View.INVISIBLE);
		return this;
	}

	/**
	 * Only takes effect while the end button is visible; a hidden button keeps its old background,
	 * and showing it later does not apply this resource.
	 */
	public void setendButtonDrawable(int resId) {
		if (this.endButton.getVisibility() == View.VISIBLE) {
			this.endButton.setBackgroundResource(resId);
		}

	}

	/**
	 * Setting end text also makes the end button visible, which undoes hideendButton.
	 */
	public void setEndText(String text) {
		this.endTv.setText(text);
		endButton.setVisibility(View.VISIBLE);
	}
}
