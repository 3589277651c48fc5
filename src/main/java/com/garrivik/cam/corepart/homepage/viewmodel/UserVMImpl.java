/*
 * Switches the child list shown in one container of a UserFragment, using that fragment's
 * FragmentManager. Each child fragment is created and added the first time it is shown. After that
 * it stays in the manager and is only hidden or shown, so its state survives a switch. The
 * constructor shows the new-list fragment straight away. showActiveFragment runs the same steps as
 * showNewFragment.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.view.UserFragment;
import com.garrivik.cam.corepart.useritem.view.NewFragment;
import com.garrivik.cam.corepart.useritem.view.PopularFragment;

public class UserVMImpl implements UserVM {

    private UserFragment userV;

    private NewFragment newFragment;
    private PopularFragment popularFragment;
    private FragmentManager fragmentManager;

    public UserVMImpl(UserFragment userFragment) {

        userV = userFragment;
        // The manager is read once here, so the UserFragment must already be attached when this
        // object is built.
        fragmentManager = userV.getFragmentManager();

        // Runs in the constructor, so the first commit happens as soon as the object exists.
        showNewFragment();
    }

    @Override
    public void showPopularFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Lazy creation: the fragment is added to the container only once, and later calls just
        // show it.
        if (popularFragment == null) {
            popularFragment = new PopularFragment();
            transaction.add(R.id.user_item_fragment_relace_layout, popularFragment);
        }

        // The other fragment may not exist yet, so it is hidden only when it has been created.
        if (newFragment != null)
        transaction.hide(newFragment);

        transaction.show(popularFragment);

        // commit schedules the transaction; it is not applied in the middle of this call.
        transaction.commit();

    }

    @Override
    public void showNewFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (newFragment == null) {
            newFragment = new NewFragment();
            transaction.add(R.id.user_item_fragment_relace_layout, newFragment);
        }

        if (popularFragment != null)
            transaction.hide(popularFragment);

        transaction.show(newFragment);

        transaction.commit();
    }

    @Override
    public void showActiveFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Shows the same NewFragment as showNewFragment; no third fragment is created for this
        // call.
        if (newFragment == null) {
            newFragment = new NewFragment();
            transaction.add(R.id.user_item_fragment_relace_layout, newFragment);
        }

        if (popularFragment != null)
            transaction.hide(popularFragment);

        transaction.show(newFragment);

        transaction.commit();
    }


}
