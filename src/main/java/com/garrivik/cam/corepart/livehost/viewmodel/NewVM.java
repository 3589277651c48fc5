/*
 * View model contract for the New host list. All of its methods come from BaseHostDiscoverVM.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.base.BaseHostDiscoverVM;

public interface NewVM extends BaseHostDiscoverVM{


}
