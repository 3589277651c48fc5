/*
 * Binds a video list item, a frame holding a thumbnail image, to an AnchorVideoItemViewModel. It
 * loads the model's thumb URL into the image through ImageBindingAdapters.loadImageUrl and
 * forwards thumbnail taps to onClicked(). The thumb is an ObservableField<String> registered as
 * watched slot 0, so setting a new URL on it sets dirty bit 0x1 and triggers a rebind without
 * replacing the model. Bit 0x2 marks a new view model and bit 0x4 the listener setup;
 * executeBindings clears all bits under a lock, re-reads the thumb and reloads the image whenever
 * any of them is set.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.base.bindingadapters.ImageBindingAdapters;
import com.garrivik.cam.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemAnchorVideoListBinding extends ViewDataBinding
                                        implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; both views come from the tagged slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final AutoFrameLayout frameLayout;
    @NonNull
    private final GlideImageView thumbView;
    // variables
    @Nullable
    private AnchorVideoItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener thumbClickListener;

    public ItemAnchorVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, used for viewModel.thumb.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (AutoFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.thumbView = (GlideImageView) bindings[1];
        this.thumbView.setTag(null);
        setRootTag(root);
        // listeners
        thumbClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, but because the image step tests the mask 0x7 this also
                // re-reads the thumb and reloads the image.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the variable id of viewModel; other ids return false and change nothing.
        if (93 == variableId) {
            setViewModel((AnchorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-register slot 0 on the new model's thumb, which replaces the
     * watch on the previous model's field.
     */
    public void setViewModel(@Nullable AnchorVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public AnchorVideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot given to updateRegistration in executeBindings.
                return onChangeViewModelThumb((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumb(ObservableField<String> ViewModelThumb, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new URL sets 0x1 and returning true lets the
        // base class schedule a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String viewModelThumbGet = null;
        AnchorVideoItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelThumb = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so any pending change re-reads the thumb. Example: a model whose
        // thumb field is null gives updateRegistration(0, null), which stops watching, and
        // loadImageUrl then receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    viewModelThumb = viewModel.thumb;
            }
            // Called even when viewModelThumb is null, so a cleared model or missing field drops
            // the old registration instead of keeping an outdated watch.
            updateRegistration(0, viewModelThumb);


            if (viewModelThumb != null) {
                    viewModelThumbGet = viewModelThumb.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on 0x4, which is set once by the constructor and again
            // by each invalidateAll.
            this.thumbView.setOnClickListener(thumbClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image is reloaded on every pass that has a bit set, including a new model whose
            // URL is the same as before.
            ImageBindingAdapters.loadImageUrl(this.thumbView, viewModelThumbGet, true);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AnchorVideoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at tap time into a local; with no model set the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thumb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAnchorVideoListBinding>inflate(inflater, R.layout.item_anchor_video_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_anchor_video_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAnchorVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact marker tag, null included, makes bind throw instead of
        // returning a binding.
        if (!"layout/item_anchor_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorVideoListBinding(bindingComponent, view);
    }
}
