/*
 * Binds one item of the new-user list to an Account.Anchor host. The avatar ImageView gets the
 * host's cover through NewRecyclerViewAdpter.setPopularHostAvatar, nameTv gets the nickname, and
 * marsTv gets age, a space and the district. The setters store host, positon and newVM, each
 * marking its own dirty bit. Later, executeBindings takes the bits under the lock and rewrites
 * only the views that the set bits affect. The avatar's click listener is attached once; at click
 * time it reads the current newVM and positon and passes the position string to
 * newVM.itemClickListener.
 */
package com.garrivik.cam.databinding;

import Protoco.Account;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.useritem.adapter.NewRecyclerViewAdpter;
import com.garrivik.cam.corepart.useritem.viewmodel.NewVM;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserNewRecyclerviewItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with no binding expressions are mapped by id into slots 4 and 5. Slots 1 to 3 hold
    // avatarIv, nameTv and marsTv, as the constructor's casts show.
    sViewsWithIds.put(R.id.name_relativelayout, 4);
    sViewsWithIds.put(R.id.status_iv, 5);
  }
  // views
  @NonNull
  private final AutoRelativeLayout mboundView0;
  // variables
  @Nullable
  private Account.Anchor mHost;
  @Nullable
  private String mPositon;
  @Nullable
  private NewVM mNewVM;

  public UserNewRecyclerviewItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 6 slots: the root at 0, the three written views at 1 to 3, and the two id-mapped views at 4
    // and 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.avatarIv = (ImageView) bindings[1];
    // Tags are cleared on the root and on the views that executeBindings writes;
    // nameRelativelayout and statusIv are left as found.
    this.avatarIv.setTag(null);
    this.marsTv = (TextView) bindings[3];
    this.marsTv.setTag(null);
    this.mboundView0 = (AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameRelativelayout = (AutoRelativeLayout) bindings[4];
    this.nameTv = (TextView) bindings[2];
    this.nameTv.setTag(null);
    this.statusIv = (ImageView) bindings[5];
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    // The click listener is created just above, before invalidateAll, so the first pass, which
    // tests 0x8, has a listener to attach. Clicks route back to _internalCallbackOnClick on this
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the flag with no variable behind it. It forces the one-time work of attaching the
        // listener, and because it falls inside the 0x9 mask it also forces the avatar and texts
        // to be filled on the first pass.
        mDirtyFlags = 0x8L;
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
      // Dispatches by variable id: 34 goes to setHost, 60 to setPositon, 49 to setNewVM. Any other
      // id returns false and stores nothing, and a value of the wrong type for its id fails with
      // ClassCastException.
      boolean variableSet = true;
    if (34 == variableId) {
      setHost((Account.Anchor) variable);
    }
    else if (60 == variableId) {
      setPositon((String) variable);
    }
    else if (49 == variableId) {
      setNewVM((NewVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHost(@Nullable Account.Anchor Host) {
    this.mHost = Host;
    synchronized(this) {
      // Bit 0x1 is the only variable bit inside the 0x9 mask, so only host changes make
      // executeBindings rewrite the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Nullable
  public Account.Anchor getHost() {
    return mHost;
  }

  public void setPositon(@Nullable String positon) {
    this.mPositon = positon;
    synchronized(this) {
      // Bit 0x2 is tested by no view update; the position is read when the avatar is tapped, so a
      // new value applies from the next click onward.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Nullable
  public String getPositon() {
    return mPositon;
  }

  public void setNewVM(@Nullable NewVM newVM) {
    this.mNewVM = newVM;
    synchronized(this) {
      // Bit 0x4 is likewise tested by no view update; the click handler reads mNewVM at tap time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Nullable
  public NewVM getNewVM() {
    return mNewVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so every call reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a setter that runs during this
      // pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so the whole pass works from one snapshot of the
    // variables.
    Account.Anchor host = mHost;
    String positon = mPositon;
    NewVM newVM = mNewVM;
    java.lang.String hostCorver = null;
    java.lang.String hostDistrictHostAgeHostNickName = null;
    java.lang.String hostDistrict = null;
    java.lang.String hostNickName = null;
    int hostAge = 0;
    java.lang.String hostAgeHostDistrict = null;

    if ((dirtyFlags & 0x9L) != 0) {



            // A null host leaves the defaults: null cover, nickname and district, and age 0.
            if (host != null) {
                // read host.corver
                hostCorver = host.getCorver();
                // read host.district
                hostDistrict = host.getDistrict();
                // read host.age
                hostAge = host.getAge();
                // read host.nickName
                hostNickName = host.getNickName();
            }

        if ((dirtyFlags & 0x9L) != 0) {
            // read (host.age) + (" ")
            hostAgeHostDistrict = hostAge + " ";
            // read ((host.age) + (" ")) + (host.district)
            hostDistrictHostAgeHostNickName = hostAgeHostDistrict + hostDistrict;
        }
    }
    // Only a pass after invalidateAll carries 0x8, so the listener is not reattached on every host
    // change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.avatarIv.setOnClickListener(mCallback17);
    }
    // Example: setHost alone leaves 0x1, and 0x1 & 0x9 is nonzero, so the avatar and both texts
    // refresh. setPositon alone leaves 0x2, and 0x2 & 0x9 is 0, so nothing here runs.
    if ((dirtyFlags & 0x9L) != 0) {

        NewRecyclerViewAdpter.setPopularHostAvatar(this.avatarIv, hostCorver);
        TextViewBindingAdapter.setText(this.marsTv, hostDistrictHostAgeHostNickName);
        TextViewBindingAdapter.setText(this.nameTv, hostNickName);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // newVM != null
    boolean newVMJavaLangObjectNull = false;
    // newVM
    NewVM newVM = mNewVM;
    // positon
    String positon = mPositon;



    // newVM stays null until setNewVM or setVariable with id 49 supplies it, and until then a tap
    // does nothing. positon may still be null and is passed on as is.
    newVMJavaLangObjectNull = (newVM) != (null);
    if (newVMJavaLangObjectNull) {




      newVM.itemClickListener(positon);
    }
  }
  // callback impls
  @Nullable
  private final View.OnClickListener mCallback17;
  /**
   * Public view references for callers; statusIv and nameRelativelayout are never written by this
   * binding.
   */
  public final ImageView avatarIv;
  public final TextView marsTv;
  public final AutoRelativeLayout nameRelativelayout;
  public final TextView nameTv;
  public final ImageView statusIv;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Going through DataBindingUtil with the parent lets the root receive the parent's layout
    // params.
    return (UserNewRecyclerviewItemLayoutBinding)DataBindingUtil.<UserNewRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.user_new_recyclerview_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds directly; the result is attached nowhere.
    return bind(inflater.inflate(R.layout.user_new_recyclerview_item_layout, null, false), bindingComponent);
  }
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still carrying this layout tag is accepted; otherwise a RuntimeException names
    // the tag found, null included.
    if (!"layout/user_new_recyclerview_item_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserNewRecyclerviewItemLayoutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): positon
      flag 2 (0x4L): newVM
      flag 3 (0x8L): null
    flag mapping end*/
}
