/*
 * Marker interface that adds no methods to those inherited from BaseHostDiscoverVM.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

import com.garrivik.cam.base.BaseHostDiscoverVM;

public interface RecentlyVM extends BaseHostDiscoverVM {

}
