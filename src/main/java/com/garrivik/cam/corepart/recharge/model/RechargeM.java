/*
 * Marker interface with no methods, implemented by RechargeMImpl.
 */
package com.garrivik.cam.corepart.recharge.model;

public interface RechargeM {
}
