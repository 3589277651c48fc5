/*
 * Relays an email upload from the view to the model, then forwards the model's success or failure
 * back to the view.
 */
package com.garrivik.cam.corepart.belivehost.viewmodel;

import com.garrivik.cam.corepart.belivehost.model.BeLiveHostUploadEmailM;
import com.garrivik.cam.corepart.belivehost.model.BeLiveHostUploadEmailMImpl;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadEmailV;

public class BeLiveHostUploadEmailVMImpl implements BeLiveHostUploadEmailVM {
	private BeLiveHostUploadEmailM beLiveHostUploadEmailM;
	
	private BeLiveHostUploadEmailV beLiveHostUploadEmailV;
	
	public BeLiveHostUploadEmailVMImpl(BeLiveHostUploadEmailV beLiveHostUploadEmailV) {
		// The model holds this view model as the target for its two result callbacks.
		this.beLiveHostUploadEmailM = new BeLiveHostUploadEmailMImpl(this);
		this.beLiveHostUploadEmailV = beLiveHostUploadEmailV;
	}
	
	/**
	 * The email string goes to the model exactly as received, with no checks here.
	 */
	public void upLoadEmail(String email) {
		beLiveHostUploadEmailM.upLoadEmail(email);
	}
	
	@Override
	public void upLoadEmailSuccess() {
		beLiveHostUploadEmailV.upLoadEmailSuccess();
	}
	
	@Override
	public void upLoadEmailFailed() {
		beLiveHostUploadEmailV.upLoadEmailFailed();
	}
}
