/*
 * Builds a discover screen with four tabs (New, Online, Active, Recently) and forwards each tab
 * selection to a HostDiscoverVMImpl created with this fragment as its view. The data binding
 * object is stored first and then used to find the TabLayout, and the fragment also hands itself
 * to that binding. The context captured on attach is used to start the follow-manager and search
 * activities. A reflection helper narrows each tab's indicator by giving every tab equal width and
 * fixed side margins.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.homepage.viewmodel.HostDiscoverVM;
import com.garrivik.cam.corepart.homepage.viewmodel.HostDiscoverVMImpl;
import com.garrivik.cam.corepart.serach.view.SearchActivity;
import com.garrivik.cam.databinding.HomepageHostDiscoverfragmentLayoutBinding;
import com.garrivik.cam.ui.FollowMangerActivity;

import java.lang.reflect.Field;

public class HostDiscoverFragment extends BaseFragment implements HostDiscoverV {

    /**
     * Set only in onAttach, so heart, search and getC see null until the fragment is attached.
     */
    private Context c;
    private HostDiscoverVM hostDiscoverVM;
    private TabLayout tabLayout;


    /**
     * Assigned in getViewDatabinding; initial dereferences it, so that callback must run before
     * initial.
     */
    private HomepageHostDiscoverfragmentLayoutBinding layout;

    @Override
    protected void getViewDatabinding(ViewDataBinding root) {
        layout = (HomepageHostDiscoverfragmentLayoutBinding) root;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_discoverfragment_layout;
    }


    @Override
    protected void initial() {
        // The view model receives this fragment as its HostDiscoverV, so calls can flow back
        // through getA and getC.
        hostDiscoverVM = new HostDiscoverVMImpl(this);
        tabLayout = (TabLayout) layout.getRoot().findViewById(R.id.tablayout);
        // The order of these four addTab calls fixes the positions 0 to 3 that the switch below
        // maps to view-model calls; reordering tabs means updating that switch.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.New)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.Online)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.Active)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.Recently)));
        // 10 dip on each side: at a display density of 3.0 this becomes 30 px of left and right
        // margin per tab.
        setIndicator(tabLayout, 10, 10);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("qiuTEST1", tab.getPosition() + "");
                // Positions outside 0 to 3 match no case and do nothing; reselecting a tab does
                // not reach this method, so only a change of tab triggers a view-model call.
                switch (tab.getPosition()) {
                    case 0:
                        hostDiscoverVM.showNewFragment();
                        break;
                    case 1:
                        hostDiscoverVM.showOnLineFragment();
                        break;
                    case 2:
                        hostDiscoverVM.showActiveFragment();
                        break;
                    case 3:
                        hostDiscoverVM.showRecentlyFragment();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("qiuTEST2", tab.getPosition() + "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i("qiuTEST3", tab.getPosition() + "");
            }
        });
    }

    @Override
    protected void otherOperate() {
        // Hands this fragment to the binding as its HostDiscoverV variable, making heart, search
        // and the show methods reachable from the layout.
        layout.setHostDiscoverV(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = context;
    }

    @Override
    public void showNewFragment() {
        hostDiscoverVM.showNewFragment();
    }

    @Override
    public void showOnLineFragment() {
        hostDiscoverVM.showOnLineFragment();
    }

    @Override
    public void showActiveFragment() {
        hostDiscoverVM.showActiveFragment();
    }

    @Override
    public void showRecentlyFragment() {
        hostDiscoverVM.showRecentlyFragment();
    }

    @Override
    public void heart() {
        startActivity(new Intent(c, FollowMangerActivity.class));
    }

    @Override
    public void search() {
        startActivity(new Intent(c, SearchActivity.class));
    }

    @Override
    public AppCompatActivity getA() {
        // getActivity returns null while detached, so callers get null in that case.
        return (AppCompatActivity) getActivity();
    }

    @Override
    public Context getC() {
        return c;
    }

    /**
     * 设置指示器左右间距
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads the TabLayout's internal container of tab views by its private field name, so
            // this depends on that field existing under exactly this name.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // applyDimension converts dip to pixels using the system display metrics, and the int cast
        // drops any fraction, e.g. 10 dip at density 1.5 gives 15 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so the margins alone set the gap between a tab's edge and its
            // indicator.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip width equally among all tabs before the
            // margins are subtracted from each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Forces a redraw so the new margins show up on screen.
            child.invalidate();
        }
    }
}
