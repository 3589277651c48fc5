/*
 * Gates EditCoverActivity's photo-album and camera actions behind Android runtime permissions.
 * Each WithPermissionCheck method takes one of three paths. It runs the action at once when every
 * permission in its array is already held. It hands the activity a PermissionRequest when a
 * rationale should be shown. Otherwise it asks the system directly under a fixed request code. The
 * activity must forward its permission result to onRequestPermissionsResult, which maps the
 * request code back to the action or to its never-ask-again or denied callback.
 */
package com.garrivik.cam.corepart.edit.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * permission检查分发器
 */
final class EditCoverActivityPermissionsDispatcher {

    /**
     * Request codes 4 and 5 are the only way onRequestPermissionsResult tells the camera flow from
     * the album flow, so the two values must stay distinct.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 4;

    private static final int REQUEST_GOTOPHOTOALBUM = 5;

    /**
     * The camera flow asks for all three permissions together, so it runs only when the whole set
     * is held.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private EditCoverActivityPermissionsDispatcher() {
    }

    /**
     * 打开相册permission检查
     *
     * @param activity 触发方法的activity
     */
    static void goToPhotoAlbumWithPermissionCheck(EditCoverActivity activity) {
        // Checking held permissions first means no dialog or rationale appears when access was
        // granted earlier.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GOTOPHOTOALBUM)) {
            activity.goToPhotoAlbum();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_GOTOPHOTOALBUM)) {
            // The activity shows its explanation and later calls proceed to ask the system or
            // cancel to treat the request as denied.
            activity.photoAlbumNeedPermission(new EditCoverActivityGoToPhotoAlbumPermissionRequest(activity));
        } else {
            // The system's answer comes back through onRequestPermissionsResult with code 5.
            ActivityCompat.requestPermissions(activity, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }
    }

    /**
     * 打开相机permission检查
     *
     * @param activity 触发方法的activity
     */
    static void goToCameraTakePhotoWithPermissionCheck(EditCoverActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            // Same three-way choice as the album check, using the camera permission set and code
            // 4.
            activity.goToCameraTakePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            activity.openCameraNeedPermission(new EditCoverActivityGoToCameraTakePhotoPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }
    }

    /**
     * Must be called from the activity's own permission-result callback, or none of the follow-up
     * actions run.
     */
    static void onRequestPermissionsResult(EditCoverActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOCAMERATAKEPHOTO:
                // verifyPermissions judges the grant results; only a positive answer starts the
                // camera.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.goToCameraTakePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                    // After a refusal, a false rationale answer means the system will not prompt
                    // again, so this case is kept apart from an ordinary denial.
                    activity.openCameraPermissionNeverAskAgain();
                } else {
                    activity.openCameraPermissionDenied();
                }
                break;
            case REQUEST_GOTOPHOTOALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.goToPhotoAlbum();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_GOTOPHOTOALBUM)) {
                    // Same split as the camera case: no rationale after a refusal leads to the
                    // never-ask-again callback.
                    activity.readExternalStoragePermissionNeverAskAgain();
                } else {
                    // An ordinary refusal still allows asking again later.
                    activity.readWriteExternalStoragePermissionDenied();
                }
                break;

            // Request codes that belong to other flows are ignored here.
            default:
                break;
        }
    }

    /**
     * Rationale handle for the camera flow; it holds the activity only through a WeakReference, so
     * the handle does not keep the activity reachable.
     */
    private static final class EditCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<EditCoverActivity> weakTarget;

        private EditCoverActivityGoToCameraTakePhotoPermissionRequest(EditCoverActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            EditCoverActivity target = this.weakTarget.get();
            // If the activity has already been collected, proceed does nothing.
            if (target == null)
                return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            EditCoverActivity target = this.weakTarget.get();
            if (target == null)
                return;
            // Cancelling the rationale reports the same denial as a refused system prompt.
            target.openCameraPermissionDenied();
        }
    }

    /**
     * Rationale handle for the album flow, with the same weak-reference handling as the camera
     * handle.
     */
    private static final class EditCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<EditCoverActivity> weakTarget;

        private EditCoverActivityGoToPhotoAlbumPermissionRequest(EditCoverActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            EditCoverActivity target = this.weakTarget.get();
            if (target == null)
                return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            EditCoverActivity target = this.weakTarget.get();
            if (target == null)
                return;
            // Cancelling here reports the storage-denied callback.
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
