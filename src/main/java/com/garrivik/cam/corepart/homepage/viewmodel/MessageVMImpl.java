/*
 * Switches the message area between a calls fragment and a messages fragment inside
 * R.id.message_item_replace_layout. Each fragment is created and added once, then toggled with
 * show and hide so it keeps its state. The constructor shows the messages fragment first, so that
 * fragment exists before refreshData is called.
 */
package com.garrivik.cam.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.homepage.view.MessageFragment;
import com.garrivik.cam.corepart.messageitem.view.CallsFragment;
import com.garrivik.cam.corepart.messageitem.view.MessagesFragment;

public class MessageVMImpl implements MessageVM {

    private MessageFragment messageV;
    private CallsFragment callsFragment;
    private MessagesFragment messagesFragment;
    private FragmentManager fragmentManager;

    public MessageVMImpl(MessageFragment messageV) {
        this.messageV = messageV;
        // getFragmentManager returns the manager that the message fragment belongs to, not its
        // child manager, and it is null if the fragment is not attached when this runs.
        fragmentManager = this.messageV.getFragmentManager();
        // Makes messages the default sub-tab and creates messagesFragment.
        showMessagesFragment();
    }

    @Override
    public void showCallsFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (callsFragment == null) {
            callsFragment = new CallsFragment();
            fragmentTransaction.add(R.id.message_item_replace_layout, callsFragment);
        }
        fragmentTransaction.show(callsFragment);
        if (messagesFragment != null) {
            fragmentTransaction.hide(messagesFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showMessagesFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (messagesFragment == null) {
            messagesFragment = new MessagesFragment();
            fragmentTransaction.add(R.id.message_item_replace_layout, messagesFragment);
        }
        fragmentTransaction.show(messagesFragment);
        if (callsFragment != null) {
            fragmentTransaction.hide(callsFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void refreshData() {
        // Any exception thrown during the refresh is caught and dropped, so a failed refresh
        // leaves the list as it was.
        try {
            if (messagesFragment != null) {
                messagesFragment.refreshData();
            }
        } catch (Exception e) {

        }

    }

}
