/*
 * Shows a prompt to upgrade to SVIP; its button dismisses the dialog and opens
 * SVIPUpgradeActivity. The window size is worked out in onCreate from AutoUtils' per-pixel scale
 * and applied in onResume.
 */
package com.garrivik.cam.corepart.homepage.view;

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
import com.garrivik.cam.databinding.FragmentUpgradeSvipdialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 提示升级SVIP的dialog
 */

public class UpgradeSVIPDialogFragment extends DialogFragment {

    private FragmentUpgradeSvipdialogBinding binding;
    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scales fixed design sizes of 482 by 604; at a scale of 1.5 this gives 723 by 906 pixels.
        width = (int) (AutoUtils.getPercentWidth1px() * 482);
        height = (int) (AutoUtils.getPercentWidth1px() * 604);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal must be requested before the content view is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_svipdialog, container, false);
        binding.upgradeBtn.setOnClickListener(view ->{
            this.dismiss();
            startActivity(new Intent(getContext(), SVIPUpgradeActivity.class));
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied here because the dialog window exists by resume; the computed size replaces the
        // default wrap-content layout.
        getDialog().getWindow().setLayout(width, height);
    }
}
