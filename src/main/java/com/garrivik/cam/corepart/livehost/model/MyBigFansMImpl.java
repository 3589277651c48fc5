/*
 * Declares a class with no members and no supertypes.
 */
package com.garrivik.cam.corepart.livehost.model;

public class MyBigFansMImpl
{
}
