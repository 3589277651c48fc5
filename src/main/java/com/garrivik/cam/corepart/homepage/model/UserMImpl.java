/*
 * Implements the empty UserM contract and holds no state or behaviour.
 */
package com.garrivik.cam.corepart.homepage.model;

public class UserMImpl implements UserM {

}
