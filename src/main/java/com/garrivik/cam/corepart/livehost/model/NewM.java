/*
 * Subtype of BaseHostDiscoverM with no members of its own, implemented by NewMImpl.
 */
package com.garrivik.cam.corepart.livehost.model;

import com.garrivik.cam.base.BaseHostDiscoverM;

public interface NewM extends BaseHostDiscoverM
{
}
