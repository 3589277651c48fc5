/*
 * Implements EditVM and has no members.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

public class EditVMImpl implements EditVM{
}
