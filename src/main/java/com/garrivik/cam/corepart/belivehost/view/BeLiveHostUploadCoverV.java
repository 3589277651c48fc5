/*
 * Callbacks a cover-upload screen implements, including click handling from View.OnClickListener.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.view.View;

public interface BeLiveHostUploadCoverV extends View.OnClickListener{

	void pickCover();

	void upLoadCover(String coverUri);

	void upLoadSuccess();

	void upLoadFailed();

	void nextStep();
	
	void close();
}
