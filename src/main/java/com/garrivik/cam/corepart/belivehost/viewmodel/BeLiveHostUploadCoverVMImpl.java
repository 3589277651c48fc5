/*
 * Relays cover work between a view and a model. Upload requests and picked-image Uri lookups go
 * down to the model, and the model's success or failure calls come back up to the view.
 */
package com.garrivik.cam.corepart.belivehost.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.belivehost.model.BeLiveHostUploadCoverM;
import com.garrivik.cam.corepart.belivehost.model.BeLiveHostUploadCoverMImpl;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadCoverV;

public class BeLiveHostUploadCoverVMImpl implements BeLiveHostUploadCoverVM {
	private BeLiveHostUploadCoverM beLiveHostUploadCoverM;
	
	private BeLiveHostUploadCoverV beLiveHostUploadCoverV;
	
	public BeLiveHostUploadCoverVMImpl(BeLiveHostUploadCoverV beLiveHostUploadCoverV, Context context) {
		// The model receives this view model so it can report results through upLoadSuccess and
		// upLoadFailed.
		beLiveHostUploadCoverM = new BeLiveHostUploadCoverMImpl(this, context);
		this.beLiveHostUploadCoverV = beLiveHostUploadCoverV;
	}


	@Override
	public void upLoadCover(String userId) {
		beLiveHostUploadCoverM.upLoadCover(userId);
	}
	
	@Override
	public void upLoadFailed() {
		beLiveHostUploadCoverV.upLoadFailed();
	}
	
	@Override
	public void upLoadSuccess() {
		beLiveHostUploadCoverV.upLoadSuccess();
	}
	
	@Override
	public Uri getPhonePicUri(int requestCode, Intent data) {
		return beLiveHostUploadCoverM.getPhonePicUri(requestCode, data);
	}
}
