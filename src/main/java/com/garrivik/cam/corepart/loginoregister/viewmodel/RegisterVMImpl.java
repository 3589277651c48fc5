/*
 * Controls which registration step fragment is visible in the activity's
 * register_fragment_replace_layout container. The first, second and sex steps are each created
 * once, added on first use, and afterwards only shown or hidden, so their state survives switching
 * between them. The third step is instead put in with replace as a fresh instance each time, which
 * takes the other fragments out of the container. isShowWhichStep records which step was shown
 * last.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.loginoregister.view.RegisterActivity;
import com.garrivik.cam.corepart.loginoregister.view.RegisterFirstStepFragment;
import com.garrivik.cam.corepart.loginoregister.view.RegisterSecondStepFragment;
import com.garrivik.cam.corepart.loginoregister.view.RegisterThirdStepFragment;
import com.garrivik.cam.fragment.BlankFragment;

public class RegisterVMImpl implements RegisterVM{
    /**
     * Public so callers can read the current step: 1 means first, 2 the sex step, 3 the second
     * step. The constructor sets it to 1 right away, and showing the third step leaves it
     * unchanged.
     */
    public int isShowWhichStep=-1;
    private RegisterActivity registerV;
    private FragmentManager fragmentManager;
    private RegisterFirstStepFragment registerFirstStepFragment;
    private RegisterThirdStepFragment registerThirdStepFragment;
    private RegisterSecondStepFragment registerSecondStepFragment;
    private BlankFragment blankFragment;


    public RegisterVMImpl(RegisterActivity registerV) {
        this.registerV=registerV;
        fragmentManager=registerV.getSupportFragmentManager();
        // The first step is shown during construction, so the activity's fragment manager must
        // already be usable when this object is created.
        showFirstStepFragment();
    }

    @Override
    public void showFirstStepFragment() {
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Created and added only on the first call; later calls reuse the same instance, which
        // keeps what was entered in it.
        if(registerFirstStepFragment==null){
            registerFirstStepFragment=new RegisterFirstStepFragment();
            fragmentTransaction.add(R.id.register_fragment_replace_layout,registerFirstStepFragment);
        }
        if(blankFragment!=null){
            fragmentTransaction.hide(blankFragment);
        }
        if(registerSecondStepFragment!=null){
            fragmentTransaction.hide(registerSecondStepFragment);
        }
        fragmentTransaction.show(registerFirstStepFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        isShowWhichStep=1;
    }

    @Override
    public void showSecondStepFragment() {
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        if(registerSecondStepFragment==null){
            registerSecondStepFragment=new RegisterSecondStepFragment();
            fragmentTransaction.add(R.id.register_fragment_replace_layout,registerSecondStepFragment);
        }
        if(blankFragment!=null){
            fragmentTransaction.hide(blankFragment);
        }
        if(registerFirstStepFragment!=null){
            fragmentTransaction.hide(registerFirstStepFragment);
        }
        fragmentTransaction.show(registerSecondStepFragment);
        fragmentTransaction.commitAllowingStateLoss();
        isShowWhichStep=3;
    }

    @Override
    public void showThirdStepFragment() {
        // A new fragment is created on every call, and replace removes every fragment currently in
        // the container before adding it.
        registerThirdStepFragment=new RegisterThirdStepFragment();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.register_fragment_replace_layout,registerThirdStepFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showSexStepFragment() {
        // The sex step is shown with BlankFragment, created and added once like the first two
        // steps.
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        if(blankFragment==null){
            blankFragment=new BlankFragment();
            fragmentTransaction.add(R.id.register_fragment_replace_layout,blankFragment);
        }
        if(registerSecondStepFragment!=null){
            fragmentTransaction.hide(registerSecondStepFragment);
        }
        if(registerFirstStepFragment!=null){
            fragmentTransaction.hide(registerFirstStepFragment);
        }
        fragmentTransaction.show(blankFragment);
        fragmentTransaction.commitAllowingStateLoss();
        isShowWhichStep=2;
    }
}
