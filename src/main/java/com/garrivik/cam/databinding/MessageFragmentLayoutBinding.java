package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.view.MessageV;
import com.zhy.autolayout.AutoFrameLayout;

public class MessageFragmentLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout TOP;
    @NonNull
    public final TextView callsBt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView messageBt;
    @Nullable
    private MessageV mMessageV;
    @NonNull
    public final AutoFrameLayout messageItemReplaceLayout;
    @NonNull
    public final ImageView messageUnreadLayout;
    @NonNull
    public final ImageButton serch;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleTv;

    static {
        sViewsWithIds.put(R.id.TOP, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.message_unread_layout, 7);
        sViewsWithIds.put(R.id.message_item_replace_layout, 8);
    }

    public MessageFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.TOP = (RelativeLayout) bindings[4];
        this.callsBt = (TextView) bindings[2];
        this.callsBt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBt = (TextView) bindings[1];
        this.messageBt.setTag(null);
        this.messageItemReplaceLayout = (AutoFrameLayout) bindings[8];
        this.messageUnreadLayout = (ImageView) bindings[7];
        this.serch = (ImageButton) bindings[3];
        this.serch.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[6];
        this.titleTv = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 3);
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setMessageV((MessageV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageV(@Nullable MessageV MessageV) {
        this.mMessageV = MessageV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public MessageV getMessageV() {
        return mMessageV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageV messageV = mMessageV;
        if ((dirtyFlags & 0x2L) != 0) {

                this.callsBt.setOnClickListener(mCallback121);
                this.messageBt.setOnClickListener(mCallback120);
                this.serch.setOnClickListener(mCallback122);
        }
    }
    // Listener Stub Implementations
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageV
        MessageV messageV = mMessageV;
        // messageV != null
        boolean messageVJavaLangObjectNull = false;



        messageVJavaLangObjectNull = (messageV) != (null);
        if (messageVJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    messageV.showMessagesFragment();
                    break;
                }
                case 2: {
                    messageV.showCallsFragment();
                    break;
                }
                case 3: {
                    messageV.toSerch();
                    break;
                }
            }
        }
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragmentLayoutBinding)DataBindingUtil.<MessageFragmentLayoutBinding>inflate(inflater, R.layout.message_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_fragment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/message_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentLayoutBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
