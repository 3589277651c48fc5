/*
 * Fragment base that inflates its layout through data binding in onCreateView, hands the binding
 * to the subclass, runs initial() and then otherOperate(), and returns the binding's root view.
 * Disk and memory caches are cleared through MyUtils on every resume and every pause.
 */
package com.garrivik.cam.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.fragment.WatcherFragment;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;

/**
 * 描述：Fragment基类
 */
public abstract class BaseFragment extends WatcherFragment
{

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // itself. The binding is used with no null check, so setLayoutID must name a data-binding
        // layout.
        ViewDataBinding viewDatabinding = DataBindingUtil.inflate(inflater, setLayoutID(), container, false);
        getViewDatabinding(viewDatabinding);
        initial();
        // A protobuf parse failure in otherOperate is only logged, and the root view is still
        // returned.
        try
        {
            otherOperate();
        } catch (InvalidProtocolBufferException e)
        {
            LogUtil.log(true, e.toString());
        }
        return viewDatabinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MyUtils.clearDiskCache(getActivity());
        MyUtils.clearMemoryCache(getActivity());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MyUtils.clearDiskCache(getActivity());
        MyUtils.clearMemoryCache(getActivity());
    }

    //数据初始化，必须重写
    protected abstract void initial();


    /**
     * 加载布局和绑定ViewDatabinding
     */
    protected abstract void getViewDatabinding(ViewDataBinding viewDataBinding);


    /**
     * 设置布局ID
     *
     * @return 加载的布局ID
     */
    protected abstract int setLayoutID();

    /**
     * 其他操作
     */
    protected abstract void otherOperate() throws InvalidProtocolBufferException;
}
