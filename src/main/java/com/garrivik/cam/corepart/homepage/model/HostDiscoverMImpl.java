/*
 * Implements the empty HostDiscoverM contract and holds no state or behaviour.
 */
package com.garrivik.cam.corepart.homepage.model;

public class HostDiscoverMImpl implements HostDiscoverM {

}
