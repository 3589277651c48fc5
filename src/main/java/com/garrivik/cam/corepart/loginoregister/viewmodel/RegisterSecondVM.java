/*
 * Contract for the second registration step's view model; it declares no methods.
 */
package com.garrivik.cam.corepart.loginoregister.viewmodel;

public interface RegisterSecondVM {
}
