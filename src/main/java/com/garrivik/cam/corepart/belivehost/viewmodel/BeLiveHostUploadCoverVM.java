/*
 * Contract for uploading a cover by user id, reporting the result, and resolving a picked image
 * Uri.
 */
package com.garrivik.cam.corepart.belivehost.viewmodel;

import android.content.Intent;
import android.net.Uri;

public interface BeLiveHostUploadCoverVM {
	void upLoadCover(String userId);
	
	void upLoadSuccess();
	
	void upLoadFailed();
	
	Uri getPhonePicUri(int requestCode, Intent data);
}
