/*
 * Contract for submitting an email and receiving its upload result.
 */
package com.garrivik.cam.corepart.belivehost.viewmodel;

public interface BeLiveHostUploadEmailVM {
	void upLoadEmail(String email);
	
	void upLoadEmailSuccess();
	
	void upLoadEmailFailed();
}
