/*
 * Search screen where the user types a query and results fill a vertical RecyclerView. initial()
 * builds the adapter and SearchVMImpl. otherOperate() binds the activity to the layout, hooks the
 * keyboard action and starts the view-model, which registers the model's event subscriber.
 * onDestroy stops it again. Success hides the empty view and failure clears the list and shows it,
 * and both dismiss the loading dialog opened when the search is submitted.
 */
package com.garrivik.cam.corepart.serach.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.serach.adapter.SearchRecyclerViewAdapter;
import com.garrivik.cam.corepart.serach.viewmodel.SearchVMImpl;
import com.garrivik.cam.databinding.SerachActivtityLayoutBinding;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.ToastUtil;

public class SearchActivity extends BaseActivity implements SearchV {
    private SerachActivtityLayoutBinding layout;
    private SearchRecyclerViewAdapter adapter;
    private SearchVMImpl searchVM;
    @Override
    protected int setLayoutID() {
        return R.layout.serach_activtity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout=(SerachActivtityLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter=new SearchRecyclerViewAdapter(this,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.searchRecycleView.setLayoutManager(linearLayoutManager);
        layout.searchRecycleView.setAdapter(adapter);
        // The adapter is passed in so the view-model can refresh the list itself on success.
        searchVM=new SearchVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
       layout.setSearchV(this);
       layout.searchEdtv.setOnEditorActionListener(new SoftInputSearchOnClickListener());
       // Uses the searchVM created in initial(), so initial() must have run before this.
       searchVM.onstart();
    }

    @Override
    public void search() {
       // A query of only spaces, such as "   ", trims to empty, so a toast is shown and no request
       // is sent.
       if(TextUtils.isEmpty(layout.searchEdtv.getText().toString().trim())){
           ToastUtil.showMessage(InitialApplication.context.getString(R.string.emptyString));
       }else{
           // This dialog stays open until searchSuccess or searchFailed dismisses it.
           showLoadingDialog();
           searchVM.search(layout.searchEdtv.getText().toString().trim());
       }
    }

    @Override
    public void searchSuccess() {
        // Only the empty view and dialog are handled here; the list data is refreshed by the
        // view-model after this call.
        layout.getRoot().findViewById(R.id.empty).setVisibility(View.GONE);
        dissmisLoadingDialog();
    }

    @Override
    public void searchFailed() {
        dissmisLoadingDialog();
        // Clears the previous results so they do not stay visible under the empty view.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        layout.getRoot().findViewById(R.id.empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void goToUserDetailsActivity(int accoutID) {
        Intent intent=new Intent(this, UserInfoActivity.class);
        intent.putExtra(DataConst.AccountId,accoutID);
        intent.putExtra(DataConst.usertype,DataConst.TypeUser);
        startActivity(intent);
    }

    @Override
    public void back() {
      finish();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where the activity is destroyed before initial() created the view-model.
        if(searchVM!=null){
            searchVM.onstop();
        }
        super.onDestroy();
    }

    private class SoftInputSearchOnClickListener implements TextView.OnEditorActionListener{

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            /*判定是否是快速点击*/
            if(CommonUtil.isFirstClick()){
                // When isFirstClick() returns true, no search runs, and returning false leaves the
                // action to the editor's default handling.
                return false;
            }
            search();
            // Fires for any editor action id, and returning true consumes it.
            return true;
        }
    }
}
