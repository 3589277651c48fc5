package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.messageitem.pojo.MessagesRecordBean;
import com.garrivik.cam.corepart.messageitem.view.MessagesV;
import com.garrivik.cam.selfdefine.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageMessagesRecordholderItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final AutoRelativeLayout avatarLayout;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final AutoRelativeLayout mboundView3;
    @NonNull
    public final TextView msgTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView noReadTV;
    @Nullable
    private MessagesRecordBean mMessagesPojo;
    @NonNull
    public final TextView timeTv;
    @Nullable
    private MessagesV mMessagesV;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    public final AutoRelativeLayout vtrecordRelativelayout;

    static {
        sViewsWithIds.put(R.id.avatar_layout, 6);
        sViewsWithIds.put(R.id.noReadTV, 7);
        sViewsWithIds.put(R.id.msg_tv, 8);
    }

    public MessageMessagesRecordholderItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarIv = (CircleImageView) bindings[2];
        this.avatarIv.setTag(null);
        this.avatarLayout = (AutoRelativeLayout) bindings[6];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.msgTv = (TextView) bindings[8];
        this.nameTv = (TextView) bindings[4];
        this.nameTv.setTag(null);
        this.noReadTV = (TextView) bindings[7];
        this.timeTv = (TextView) bindings[5];
        this.timeTv.setTag(null);
        this.vtrecordRelativelayout = (AutoRelativeLayout) bindings[1];
        this.vtrecordRelativelayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32;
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
        if (45 == variableId) {
            setMessagesV((MessagesV) variable);
        }
        else if (44 == variableId) {
            setMessagesPojo((MessagesRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessagesV(@Nullable MessagesV MessagesV) {
        this.mMessagesV = MessagesV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public MessagesV getMessagesV() {
        return mMessagesV;
    }

    public void setMessagesPojo(@Nullable MessagesRecordBean MessagesPojo) {
        updateRegistration(0, MessagesPojo);
        this.mMessagesPojo = MessagesPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public MessagesRecordBean getMessagesPojo() {
        return mMessagesPojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessagesPojo((MessagesRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessagesPojo(MessagesRecordBean MessagesPojo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 83: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessagesV messagesV = mMessagesV;
        MessagesRecordBean messagesPojo = mMessagesPojo;
        int messagesPojoUnReadTalkCountInt0VISIBLEInt1GONE = 0;
        java.lang.String messagesPojoName = null;
        java.lang.String messagesPojoUnReadTalkCount = null;
        java.lang.String messagesPojoTalkTime = null;
        boolean messagesPojoUnReadTalkCountInt0 = false;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (messagesPojo != null) {
                    // read messagesPojo.name
                    messagesPojoName = messagesPojo.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (messagesPojo != null) {
                    // read messagesPojo.talkTime
                    messagesPojoTalkTime = messagesPojo.getTalkTime();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (messagesPojo != null) {
                    // read messagesPojo.unReadTalkCount
                    messagesPojoUnReadTalkCount = messagesPojo.getUnReadTalkCount();
                }


                if((messagesPojoUnReadTalkCount) != (null)) {
                    // read messagesPojo.unReadTalkCount.equals("0")
                    messagesPojoUnReadTalkCountInt0 = messagesPojoUnReadTalkCount.equals("0");
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(messagesPojoUnReadTalkCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read messagesPojo.unReadTalkCount.equals("0") ? View.GONE : View.VISIBLE
                messagesPojoUnReadTalkCountInt0VISIBLEInt1GONE = ((messagesPojoUnReadTalkCountInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarIv.setOnClickListener(mCallback99);
            this.vtrecordRelativelayout.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(messagesPojoUnReadTalkCountInt0VISIBLEInt1GONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, messagesPojoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.timeTv, messagesPojoTalkTime);
        }
    }
    // Listener Stub Implementations
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messagesPojo
        MessagesRecordBean messagesPojo = mMessagesPojo;
        // messagesV != null
        boolean messagesVJavaLangObjectNull = false;
        // messagesV
        MessagesV messagesV = mMessagesV;



        messagesVJavaLangObjectNull = (messagesV) != (null);
        if (messagesVJavaLangObjectNull) {

            switch(sourceId) {
                case 1:
                case 2: {
                    messagesV.itemClick(messagesPojo);
                    break;
                }
            }
        }
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageMessagesRecordholderItemLayoutBinding)DataBindingUtil.<MessageMessagesRecordholderItemLayoutBinding>inflate(inflater, R.layout.message_messages_recordholder_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_messages_recordholder_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/message_messages_recordholder_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageMessagesRecordholderItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): messagesPojo
        flag 1 (0x2L): messagesV
        flag 2 (0x4L): messagesPojo.unReadTalkCount
        flag 3 (0x8L): messagesPojo.name
        flag 4 (0x10L): messagesPojo.talkTime
        flag 5 (0x20L): null
        flag 6 (0x40L): messagesPojo.unReadTalkCount.equals("0") ? View.GONE : View.VISIBLE
        flag 7 (0x80L): messagesPojo.unReadTalkCount.equals("0") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
