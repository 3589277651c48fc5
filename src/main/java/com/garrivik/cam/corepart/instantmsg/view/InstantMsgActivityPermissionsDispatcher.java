/*
 * Gates two InstantMsgActivity actions, opening the photo album and taking a camera photo, behind
 * Android runtime permissions. Each WithPermissionCheck method runs the action at once when every
 * listed permission is held. Otherwise it either hands the activity a PermissionRequest so the
 * activity can explain first, or asks the system directly. The system's answer returns through
 * onRequestPermissionsResult, which uses the request code to call the action, a denied callback or
 * a never-ask-again callback on the activity.
 */
package com.garrivik.cam.corepart.instantmsg.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InstantMsgActivityPermissionsDispatcher {
    /**
     * Request codes link a system permission answer back to its action, so the literals 8 and 9
     * passed to requestPermissions and matched in onRequestPermissionsResult must keep these same
     * values.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 8;
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_GOTOPHOTOALBUM = 9;
    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private InstantMsgActivityPermissionsDispatcher() {
    }

    /**
     * shouldShowRequestPermissionRationale is true once the user has refused without choosing
     * never ask again, so the activity gets to explain before retrying. On a first request, or
     * after never ask again, the system dialog is requested directly.
     */
    static void goToPhotoAlbumWithPermissionCheck(InstantMsgActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else {
            if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.photoAlbumNeedPermission(new InstantMsgActivityInstantMsgActivityGoToPhotoAlbumPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, 9);
            }

        }
    }

    /**
     * Same three-way choice as the album check, but with the three-permission camera set and code
     * 8.
     */
    static void goToCameraTakePhotoWithPermissionCheck(InstantMsgActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new InstantMsgActivityInstantMsgActivityGoToCameraTakePhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, 8);
            }

        }
    }

    /**
     * Results reach here only if the activity forwards its own onRequestPermissionsResult. The
     * action runs only when verifyPermissions reports every grant. When a permission is refused
     * and no rationale is due any more, the user chose never ask again; otherwise it was a plain
     * denial. Codes other than 8 and 9 pass through the switch with no effect.
     */
    static void onRequestPermissionsResult(InstantMsgActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 8:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToCameraTakePhoto();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                    target.openCameraPermissionNeverAskAgain();
                } else {
                    target.openCameraPermissionDenied();
                }
                break;
            case 9:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToPhotoAlbum();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                    target.readExternalStoragePermissionNeverAskAgain();
                } else {
                    target.readWriteExternalStoragePermissionDenied();
                }
        }

    }

    /**
     * Given to the activity while it shows its rationale: proceed repeats the album request with
     * code 9, and cancel reports the same denial as a refused system dialog.
     */
    private static final class InstantMsgActivityInstantMsgActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale does not keep a finished activity in memory;
         * once the activity is collected, proceed and cancel do nothing.
         */
        private final WeakReference<InstantMsgActivity> weakTarget;

        private InstantMsgActivityInstantMsgActivityGoToPhotoAlbumPermissionRequest(InstantMsgActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            InstantMsgActivity target = (InstantMsgActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, InstantMsgActivityPermissionsDispatcher.PERMISSION_GOTOPHOTOALBUM, 9);
        }

        public void cancel() {
            InstantMsgActivity target = (InstantMsgActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            target.readWriteExternalStoragePermissionDenied();
        }
    }

    /**
     * Camera counterpart: proceed re-requests with code 8, and cancel reports
     * openCameraPermissionDenied.
     */
    private static final class InstantMsgActivityInstantMsgActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<InstantMsgActivity> weakTarget;

        private InstantMsgActivityInstantMsgActivityGoToCameraTakePhotoPermissionRequest(InstantMsgActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            InstantMsgActivity target = (InstantMsgActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, InstantMsgActivityPermissionsDispatcher.PERMISSION_GOTOCAMERATAKEPHOTO, 8);
        }

        public void cancel() {
            InstantMsgActivity target = (InstantMsgActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            target.openCameraPermissionDenied();
        }
    }
}
