/*
 * Declares no members and does not implement MyBigFansVM.
 */
package com.garrivik.cam.corepart.livehost.viewmodel;

public class MyBigFansVMImpl {

}
