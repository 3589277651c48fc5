/*
 * Shows the signed-in user's profile from AccountConst and a pager of cover images, and launches
 * the profile and cover editors. initial builds the shared image list and both adapters,
 * otherOperate attaches them, and onResume refreshes the text fields. Tapping a thumbnail opens a
 * full-size pager at the same index with a position counter; tapping it or pressing Back hides it.
 * Editor results return through onActivityResult, matched by request and result code pairs.
 */
package com.garrivik.cam.corepart.edit.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.edit.adapter.UserCoverLookVPadapter;
import com.garrivik.cam.corepart.edit.adapter.UserCoverVPadapter;
import com.garrivik.cam.databinding.EditActivityLayoutBinding;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;

public class EditActivity extends BaseActivity implements EditV, ViewPager.OnPageChangeListener {
    private EditActivityLayoutBinding layout;
    private UserCoverVPadapter userCoverVPadapter;
    private UserCoverLookVPadapter userCoverLookVPadapter;
    /**
     * Cover paths shown by both pagers; the same list is sent to the cover editor and refilled in
     * place from its result.
     */
    private ArrayList<String> data;


    @Override
    protected int setLayoutID() {
        return R.layout.edit_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (EditActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        //viewpager数据源
        data = new ArrayList<>();
        // The main cover, when set, goes at index 0 ahead of the extra pictures.
        if (!TextUtils.isEmpty(AccountConst.COVER)) {
            data.add(AccountConst.COVER);
        }
        if (AccountConst.picsList != null) {
            for (int i = 0; i < AccountConst.picsList.size(); i++) {
                data.add(AccountConst.picsList.get(i));
            }
        }
        LogUtil.log(true, "caonm" + data.size());

        //绑定数据
        layout.setEditV(this);

        //初始化viewpager
        userCoverVPadapter = new UserCoverVPadapter(data, this, new CoverClickListener());
        // Both adapters get the same list, so index i in the thumbnail pager is the same image as
        // index i in the full-size pager.
        userCoverLookVPadapter = new UserCoverLookVPadapter(data, this, new CoverDetaisClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so AccountConst values changed while another screen was on top are
        // shown here.
        refreshUI();
    }

    @Override
    protected void otherOperate() {
        layout.userCoverVp.setAdapter(userCoverVPadapter);
        layout.coverLookVp.setAdapter(userCoverLookVPadapter);
        // The dot indicator follows the thumbnail pager, not the full-size one.
        layout.indicator.setViewPager(layout.userCoverVp);
        layout.coverLookVp.addOnPageChangeListener(this);
    }

    private void refreshUI() {

        layout.userAutographTv.setText(AccountConst.USERMOOD);
        layout.nameTv.setText(AccountConst.USERNICKNAME);
        layout.agePlaceIdTv.setText(AccountConst.USERAGE + " " + AccountConst.USERPLACE + " ID:" + AccountConst.USERDISPLAYID);
        layout.likeNumberTv.setText(AccountConst.uptimce + "");
        layout.unlikeNumberTv.setText(AccountConst.downtimce + "");
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void edit() {
        Intent intent = new Intent(this, EditProfileActivity.class);
        // Request 1999 is matched with result code 2000 in onActivityResult.
        startActivityForResult(intent, 1999);
    }

    @Override
    public void editCover() {
        Intent intent = new Intent(this, EditCoverActivity.class);
        intent.putStringArrayListExtra("coverPicPath", data);
        // Request 2001 is matched with result code 2002 in onActivityResult.
        startActivityForResult(intent, 2001);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-size viewer and its counter; it leaves the screen only when
        // the viewer is already hidden.
        if (layout.coverLookVp.getVisibility() == View.VISIBLE)  {
            layout.coverLookVp.setVisibility(View.GONE);
            layout.photoSelectedNumberTv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored whatever its codes are.
        if (data != null) {
            if (requestCode == 1999 && resultCode == 2000) {
                getDataFromEditProfileActivity(data);
            } else if (requestCode == 2001 && resultCode == 2002) {
                getDataFromEditCoverActivity(data);
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // The counter is 1-based; selecting index 2 of 5 images shows "3/5".
        layout.photoSelectedNumberTv.setText((i + 1) + "/" + userCoverVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    //从编辑页面返回数据更新
    private void getDataFromEditProfileActivity(Intent data) {
        // The array is read as the name at index 0 and the signature at index 1.
        String[] name_age = data.getStringArrayExtra("name&signature");
        String name = name_age[0];
        String signature = name_age[1];
        layout.nameTv.setText(name);
        // A null or empty signature hides the signature line instead of showing a blank one.
        if (signature == null || signature.equals("")) {
            layout.userAutographTv.setVisibility(View.GONE);
        } else {
            layout.userAutographTv.setVisibility(View.VISIBLE);
            layout.userAutographTv.setText(signature);
        }
    }

    //从编辑封面页面返回数据更新viewpager
    private void getDataFromEditCoverActivity(Intent data) {
        ArrayList<String> coverPicPath = data.getStringArrayListExtra("coverPicPath");
        // The shared list is refilled in place rather than replaced, so a later editCover call
        // sends the updated paths.
        this.data.clear();
        this.data.addAll(coverPicPath);
        userCoverVPadapter.setData(coverPicPath);
        userCoverLookVPadapter.setData(coverPicPath);
        // Detaching the indicator and attaching it again makes it pick up the pager's new item
        // count.
        layout.indicator.setViewPager(null);
        layout.indicator.setViewPager(layout.userCoverVp);
    }


    //封面viewpager点击事件
    private class CoverClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The clicked view's id is used as its page index, so the full-size pager opens on the
            // same image; index 0 shows "1/n".
            int currentItem = view.getId();
            layout.coverLookVp.setCurrentItem(currentItem);
            layout.coverLookVp.setVisibility(View.VISIBLE);
            layout.photoSelectedNumberTv.setVisibility(View.VISIBLE);
            layout.photoSelectedNumberTv.setText((currentItem + 1) + "/" + userCoverVPadapter.getDataSize());
        }
    }

    //详情封面viewpager点击事件
    private class CoverDetaisClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // Tapping the full-size image closes the viewer and counter, the same as Back does.
            layout.coverLookVp.setVisibility(View.GONE);
            layout.photoSelectedNumberTv.setVisibility(View.GONE);
        }
    }

}
