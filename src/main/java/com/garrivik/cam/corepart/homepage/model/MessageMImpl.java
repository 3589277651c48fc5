/*
 * Implements the empty MessageM contract and holds no state or behaviour.
 */
package com.garrivik.cam.corepart.homepage.model;

public class MessageMImpl implements MessageM {

}
