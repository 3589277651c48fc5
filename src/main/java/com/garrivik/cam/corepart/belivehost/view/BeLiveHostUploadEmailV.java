/*
 * Email-upload screen callbacks; extending TextWatcher also brings the text-change callbacks.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.text.TextWatcher;

public interface BeLiveHostUploadEmailV extends TextWatcher{
	void close();

	void upLoadEmail();

	void upLoadEmailSuccess();

	void upLoadEmailFailed();
}
