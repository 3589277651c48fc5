/*
 * Binds a video item with a plain ImageView thumbnail to an AnchorVideoItemViewModel and only
 * forwards thumbnail taps to the model's onClicked(). No image or text is bound from the model.
 * Dirty bit 0x1 marks a new view model and 0x2 the listener setup; executeBindings acts on 0x2
 * alone, so changing the model leaves the views as they are while the click callback picks up the
 * new model at tap time.
 */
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
import android.widget.ImageView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemAnchorXratedVideoBinding extends ViewDataBinding
                                          implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; the frame and thumbnail come from tagged slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final AutoFrameLayout frameLayout;
    @NonNull
    private final ImageView thumbView;
    // variables
    @Nullable
    private AnchorVideoItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemAnchorXratedVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no field of the model is watched, so changes inside the model
        // never cause a rebind.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root frame and 1 is the thumbnail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (AutoFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after the stub exists so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener bit pending; 0x1 has no work
                // of its own in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 93 is the variable id of viewModel; any other id returns false with no state change.
        if (93 == variableId) {
            setViewModel((AnchorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but that pass changes no view because the listener already
     * reads mViewModel on each click.
     */
    public void setViewModel(@Nullable AnchorVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // With no observable fields registered, no change is ever reported here, so it always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so bits set by another thread afterwards stay
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorVideoItemViewModel viewModel = mViewModel;

        // The listener is attached only on 0x2, which is set after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.thumbView.setOnClickListener(clickListener);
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



        // The model is copied to a local before the check; a null model makes the tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; a null component falls back
        // to whatever default DataBindingUtil holds.
        return DataBindingUtil.<ItemAnchorXratedVideoBinding>inflate(inflater, R.layout.item_anchor_xrated_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then relies on bind for the root tag check.
        return bind(inflater.inflate(R.layout.item_anchor_xrated_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorXratedVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws a RuntimeException naming the tag found.
        if (!"layout/item_anchor_xrated_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorXratedVideoBinding(bindingComponent, view);
    }
}
