/*
 * Untitled dialog with close and upgrade buttons. Close dismisses it. Upgrade starts the upgrade
 * activity for a result, and the dialog stays open until that activity returns RESULT_OK under its
 * own request code. The window size is computed in onCreate from a width-based factor and set on
 * every resume.
 */
package com.garrivik.cam.corepart.videoshowdetail.view;

import android.app.Activity;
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
import com.garrivik.cam.corepart.svip.view.SVIPUpgradeActivity;
import com.garrivik.cam.databinding.FragmentSvipupgradeDialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class SVIPUpgradeDialogFragment extends DialogFragment implements View.OnClickListener {

    private int width;
    private int height;
    private FragmentSvipupgradeDialogBinding binding;

    /**
     * Matched in onActivityResult so that only a success from this launch closes the dialog.
     */
    private final static int REQUEST_SVIP = 3120;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both 692 and 1231 are scaled by the same width factor, so the dialog keeps its tall
        // shape across screen widths.
        width = (int) (AutoUtils.getPercentWidth1px() * 692);
        height = (int) (AutoUtils.getPercentWidth1px() * 1231);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_svipupgrade_dialog, container, false);
        binding.closeBtn.setOnClickListener(this);
        binding.upgradeBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgrade_btn:
                Intent intent = new Intent(getContext(), SVIPUpgradeActivity.class);
                // Started from the fragment rather than its activity, so the result returns to
                // this fragment's onActivityResult.
                startActivityForResult(intent, REQUEST_SVIP);
                break;
            case R.id.close_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or any other result leaves the dialog showing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SVIP) {
                dismiss();
            }
        }
    }
}
