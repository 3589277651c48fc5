/*
 * Untitled dialog whose one wired control, the message button, opens the instant message screen
 * for the anchor given through setAnchor and then closes itself. Its size is computed once in
 * onCreate from a width-based factor and applied to the window each time the fragment resumes.
 */
package com.garrivik.cam.corepart.videoshowdetail.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.instantmsg.view.InstantMsgActivity;
import com.garrivik.cam.databinding.FragmentAnchorOfflineDialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorOfflineDialogFragment extends DialogFragment {

    private int width;
    private int height;

    private Account.User anchor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sides are multiplied by the same width-based factor, so the height tracks screen
        // width and the 482:418 shape holds on every screen.
        width = (int) (AutoUtils.getPercentWidth1px() * 482);
        height = (int) (AutoUtils.getPercentWidth1px() * 418);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        FragmentAnchorOfflineDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_offline_dialog, container, false);
        binding.messageBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InstantMsgActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // setAnchor must be called before the tap; otherwise this extra carries null.
            intent.putExtra("anchorInfo", anchor);
            startActivity(intent);
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setAnchor(Account.User anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is set here because the dialog does not exist yet in onCreate. It is set again
        // on every resume.
        getDialog().getWindow().setLayout(width, height);
    }
}
