/*
 * Binds the cover-editing screen's layout to fields and sends four clicks to an EditCoverV
 * presenter. The constructor finds eight view slots from a static id table and the layout's tags.
 * It then sets dirty bit 0x4 so the first executeBindings pass attaches all four listeners, which
 * stay fixed afterwards. Each click reads the current presenter at click time and is ignored when
 * none is set. A picture path can also be stored and read back, but no binding step uses it.
 */
package com.garrivik.cam.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.edit.view.EditCoverV;

/**
 * Receives every click through _internalCallbackOnClick, keyed by the source id given to each
 * shared listener wrapper in the constructor.
 */
public class EditcoverActivityLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_photo_iv, 5);
        sViewsWithIds.put(R.id.big_cover_border_iv, 6);
        sViewsWithIds.put(R.id.add_small_cover_framelayout, 7);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout addBigCoverLayout;
    @NonNull
    public final ImageView addPhotoIv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout addSmallCoverFramelayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout addSmallCoverLayout;
    @NonNull
    public final RelativeLayout bigCoverBorderIv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView bigCoverIv;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    // variables
    @Nullable
    private EditCoverV mEditCoverV;
    @Nullable
    private String mPicPath;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root of editcover_activity_layout, which bind() checks before calling; each cast
     * relies on the view type at that slot.
     */
    public EditcoverActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, numbered 0 to 7 across the tags and the id table; the count must match the
        // highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addBigCoverLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.addBigCoverLayout.setTag(null);
        this.addPhotoIv = (ImageView) bindings[5];
        this.addSmallCoverFramelayout = (com.zhy.autolayout.AutoFrameLayout) bindings[7];
        this.addSmallCoverLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.addSmallCoverLayout.setTag(null);
        this.bigCoverBorderIv = (RelativeLayout) bindings[6];
        // Listed among the tagged views even though it also takes a click, so its tag is cleared
        // like the others.
        this.bigCoverIv = (com.sunfusheng.glideimageview.GlideImageView) bindings[3];
        this.bigCoverIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the back button, 2 the big cover layout, 3 the big cover image, 4 the
        // small cover layout. Field names do not follow that order, so trust the argument.
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the listener-attach bit and schedules the first pass; skipping it would leave every
        // button unwired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the starting all-ones value with just 0x4, the only bit
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are handled: 19 goes to the presenter setter and 57 to the picture path. Any
        // other id returns false, and a value of the wrong type for either id fails at the cast.
        if (19 == variableId) {
            setEditCoverV((EditCoverV) variable);
        }
        else if (57 == variableId) {
            setPicPath((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; every click becomes a no-op until a presenter is set.
     */
    public void setEditCoverV(@Nullable EditCoverV EditCoverV) {
        this.mEditCoverV = EditCoverV;
        synchronized (this) {
            // Marks bit 0x1 under the lock that executeBindings uses to read and clear the flags,
            // then notifies observers and schedules a pass. That pass only re-runs the 0x4 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public EditCoverV getEditCoverV() {
        return mEditCoverV;
    }

    /**
     * Stores the value only: it sets no dirty bit, sends no notification and schedules no pass,
     * and executeBindings does not read mPicPath.
     */
    public void setPicPath(@Nullable String PicPath) {
        this.mPicPath = PicPath;
    }

    @Nullable
    public String getPicPath() {
        return mPicPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock, so a change made during the
     * pass raises a new bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editCoverV
        EditCoverV editCoverV = mEditCoverV;

        // Runs only after invalidateAll; a presenter change sets 0x1 alone, and the listeners need
        // no re-attachment because they read mEditCoverV when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addBigCoverLayout.setOnClickListener(mCallback77);
            this.addSmallCoverLayout.setOnClickListener(mCallback79);
            this.bigCoverIv.setOnClickListener(mCallback78);
            this.mboundView1.setOnClickListener(mCallback76);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mEditCoverV once, so the null test and the call use one reference.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // editCoverV != null
                boolean editCoverVJavaLangObjectNull = false;
                // editCoverV
                EditCoverV editCoverV = mEditCoverV;


                editCoverVJavaLangObjectNull = (editCoverV) != (null);
                if (editCoverVJavaLangObjectNull) {


                    editCoverV.back();
                }
                break;
            }
            // Sources 2 and 3 both call addBigCover, so tapping either the big cover layout or the
            // big cover image opens the same action.
            case 2: {
                // localize variables for thread safety
                // editCoverV != null
                boolean editCoverVJavaLangObjectNull = false;
                // editCoverV
                EditCoverV editCoverV = mEditCoverV;


                editCoverVJavaLangObjectNull = (editCoverV) != (null);
                if (editCoverVJavaLangObjectNull) {


                    editCoverV.addBigCover();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // editCoverV != null
                boolean editCoverVJavaLangObjectNull = false;
                // editCoverV
                EditCoverV editCoverV = mEditCoverV;


                editCoverVJavaLangObjectNull = (editCoverV) != (null);
                if (editCoverVJavaLangObjectNull) {


                    editCoverV.addBigCover();
                }
                break;
            }
            // The small cover layout leads to addSmallCover, the only path to that method here.
            case 4: {
                // localize variables for thread safety
                // editCoverV != null
                boolean editCoverVJavaLangObjectNull = false;
                // editCoverV
                EditCoverV editCoverV = mEditCoverV;


                editCoverVJavaLangObjectNull = (editCoverV) != (null);
                if (editCoverVJavaLangObjectNull) {


                    editCoverV.addSmallCover();
                }
                break;
            }
            // Only ids 1 to 4 are ever given to the wrappers, so this case is not hit by this
            // class's own listeners.
            default:
                break;
        }
    }

    @NonNull
    public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while editcover_activity_layout is set up to produce this binding
        // class.
        return (EditcoverActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.editcover_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind(), which throws if the
        // layout root is not the expected one.
        return bind(inflater.inflate(R.layout.editcover_activity_layout, null, false), bindingComponent);
    }
    @NonNull
    public static EditcoverActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditcoverActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag a previous binding already cleared, fails
        // here with its tag in the message.
        if (!"layout/editcover_activity_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditcoverActivityLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): editCoverV
        flag 2 (0x4L): null
    flag mapping end*/
}
