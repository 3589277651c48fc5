/*
 * Gates the cover activity's camera and photo-album actions behind runtime permissions. Each
 * WithPermissionCheck method runs the action at once when every permission in its array is already
 * held. When the system asks for a rationale, it hands the activity a PermissionRequest to show
 * one. Otherwise it asks the system directly with that action's request code. The activity must
 * forward its permission result to onRequestPermissionsResult, which matches the code back to its
 * action and either runs it or reports a denial or never-ask-again state.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BeLiveHostUploadCoverActivityPermissionsDispatcher {
	/**
	 * Request code 0 routes results to the camera branch of onRequestPermissionsResult, so it must
	 * stay distinct from REQUEST_GOTOPHOTOALBUM.
	 */
	private static final int REQUEST_GOTOCAMERATAKEPHOTO = 0;
	
	/**
	 * All three permissions must be granted together before the camera action runs, because
	 * hasSelfPermissions checks the whole array.
	 */
	private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
	
	private static final int REQUEST_GOTOPHOTOALBUM = 1;
	
	/**
	 * The album asks for both storage permissions, even though only reading looks necessary for
	 * picking.
	 */
	private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
	
	private BeLiveHostUploadCoverActivityPermissionsDispatcher() {
	}
	
	static void goToPhotoAlbumWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
			target.goToPhotoAlbum();
		} else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
			target.photoAlbumNeedPermission(new BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(target));
		} else {
			// When no rationale is due, the system dialog is shown directly, and its answer comes
			// back through onRequestPermissionsResult with code 1.
			ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
		}
	}
	
	/**
	 * This follows the same three-way decision as the album check, but uses the three-permission
	 * camera array and request code 0.
	 */
	static void goToCameraTakePhotoWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
			target.goToCameraTakePhoto();
		} else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
			target.openCameraNeedPermission(new BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(target));
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
		}
	}
	
	/**
	 * The activity forwards every result here, and verifyPermissions passes only if every entry in
	 * grantResults is granted.
	 */
	static void onRequestPermissionsResult(BeLiveHostUploadCoverActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GOTOCAMERATAKEPHOTO:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.goToCameraTakePhoto();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
					target.openCameraPermissionNeverAskAgain();
				} else {
					target.openCameraPermissionDenied();
				}
			break;
			case REQUEST_GOTOPHOTOALBUM:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.goToPhotoAlbum();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
					target.readExternalStoragePermissionNeverAskAgain();
				} else {
					target.readWriteExternalStoragePermissionDenied();
				}
			break;
			// Request codes not issued by this class fall through with no effect.
			default:
		}
	}
	
	private static final class BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
		/**
		 * The reference is weak so that a pending rationale prompt does not keep the activity
		 * alive; if the activity has been collected, proceed and cancel return without doing
		 * anything.
		 */
		private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;
		
		private BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(BeLiveHostUploadCoverActivity target) {
			this.weakTarget = new WeakReference<BeLiveHostUploadCoverActivity>(target);
		}
		
		@Override
		public void proceed() {
			BeLiveHostUploadCoverActivity target = weakTarget.get();
			if (target == null) return;
			// This re-requests with the camera code, so the answer lands in the
			// REQUEST_GOTOCAMERATAKEPHOTO case.
			ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
		}
		
		@Override
		public void cancel() {
			BeLiveHostUploadCoverActivity target = weakTarget.get();
			if (target == null) return;
			// Declining the rationale is reported the same way as a denied system dialog.
			target.openCameraPermissionDenied();
		}
	}
	
	private static final class BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
		private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;
		
		private BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(BeLiveHostUploadCoverActivity target) {
			this.weakTarget = new WeakReference<BeLiveHostUploadCoverActivity>(target);
		}
		
		@Override
		public void proceed() {
			BeLiveHostUploadCoverActivity target = weakTarget.get();
			if (target == null) return;
			// This re-requests with the album code, so the answer lands in the
			// REQUEST_GOTOPHOTOALBUM case.
			ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
		}
		
		@Override
		public void cancel() {
			BeLiveHostUploadCoverActivity target = weakTarget.get();
			if (target == null) return;
			target.readWriteExternalStoragePermissionDenied();
		}
	}
}
