package com.garrivik.cam.weidget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A dialog without title or frame whose content is the layout getLayoutId() names.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    private static final Set<BaseDialog> SHOWN = Collections.newSetFromMap(new WeakHashMap<BaseDialog, Boolean>());

    public BaseDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
        onViewCreated(view);
    }

    protected abstract int getLayoutId();

    /** Called once the layout is the content, so findViewById works. */
    protected abstract void onViewCreated(View view);

    /** The dialogs shown and not yet collected, some of them perhaps dismissed since. */
    public static List<BaseDialog> shown() {
        return new ArrayList<>(SHOWN);
    }

    @Override
    public void show() {
        super.show();
        SHOWN.add(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SHOWN.remove(this);
    }

    /** Releases what the dialog holds; it is not shown again. */
    protected void onDestroy() {
    }

    public void dismissAndDestroy() {
        dismiss();
        onDestroy();
    }
}
