/*
 * Shows a full-screen dialog that splits a list of tags into liked and disliked groups, each in
 * its own TagFlowLayout with a TagFlowLayoutuUserInfoAdapter. The constructor does all the work:
 * getGoodOrBad sorts labellist into the two lists, a section is made visible only when its list is
 * non-empty, and then the adapters are attached. Tapping close, pressing back or touching outside
 * dismisses it.
 */
package com.garrivik.cam.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.TagFlowLayoutuUserInfoAdapter;
import com.garrivik.cam.bean.CommenTag;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LableDialog extends Dialog {
	private Activity context;
	private Display display;
	private View view;
	private TagFlowLayout tagGood;
	private TagFlowLayout tagBad;
	private TagFlowLayoutuUserInfoAdapter tagGoodAdapter;
	private TagFlowLayoutuUserInfoAdapter tagBadAdapter;
	private List<CommenTag> labellist;
	private List<CommenTag> commenTagsGood = new ArrayList<>();
	private List<CommenTag> commenTagsBad = new ArrayList<>();



	public LableDialog(Activity context,List<CommenTag> list) {
		super(context, R.style.DefaultFullScreenDialogAnimation);
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		// The list is read only once, in getGoodOrBad, so it must be non-null; later changes to it
		// do not reach the dialog, which shows its own two lists.
		this.labellist = list;
		view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lable, null);
		setContentView(view);
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setCancelable(true); //设置点击灰色区域是否消失，默认是true
		setCanceledOnTouchOutside(true);
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	    RelativeLayout goodRyt = findViewById(R.id.goodRyt);
		RelativeLayout badRyt = findViewById(R.id.badRyt);
	    tagGood = findViewById(R.id.tagGood);
		tagBad = findViewById(R.id.tagBad);
		getGoodOrBad();
		// Sections are only ever made visible here; with an empty group its header and flow layout
		// keep the visibility set in the layout.
		if (commenTagsGood.size()>0){
			tagGood.setVisibility(View.VISIBLE);
			goodRyt.setVisibility(View.VISIBLE);
		}
		if (commenTagsBad.size()>0){
			tagBad.setVisibility(View.VISIBLE);
			badRyt.setVisibility(View.VISIBLE);
		}
		tagGoodAdapter = new TagFlowLayoutuUserInfoAdapter(commenTagsGood);
		tagBadAdapter  =  new TagFlowLayoutuUserInfoAdapter(commenTagsBad);
		tagBad.setAdapter(tagBadAdapter);
		tagGood.setAdapter(tagGoodAdapter);
	}

	private void getGoodOrBad(){
		// Keeps the input order within each group; e.g. tags liked, disliked, liked give good =
		// first and third, bad = second.
		for (int i=0;i<labellist.size();i++){
			if (labellist.get(i).isIslike()){
				commenTagsGood.add(labellist.get(i));
			}else {
				commenTagsBad.add(labellist.get(i));
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
