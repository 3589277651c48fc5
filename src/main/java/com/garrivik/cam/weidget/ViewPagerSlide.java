/*
 * A ViewPager whose swipe gesture stays off until setSlide(true).
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {
	
	private boolean isSlide = false;
	
	
	public ViewPagerSlide(Context context) {
		super(context);
	}

	public ViewPagerSlide(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public void setSlide(boolean isSlide){
		this.isSlide = isSlide;
	}
	
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While isSlide is false, the check short-circuits before the superclass, so the pager
		// never takes a drag from its children; paging from code still works.
		return isSlide && super.onInterceptTouchEvent(event);
	}

}
