/*
 * Gates the two photo actions of CoverVerfiction behind runtime permissions. If every permission
 * in the action's set is already granted, the action runs at once. Otherwise the activity's
 * rationale dialog gets a PermissionRequest when the system says a rationale should be shown, and
 * a system prompt is raised directly in all other cases. The prompt's answer returns through
 * onRequestPermissionsResult, matched by request codes 2 and 3. It then runs the action, or picks
 * the denied or never-ask-again handler.
 */
package com.garrivik.cam.ui;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CoverVerfictionPermissionsDispatcher {
  /**
   * These request codes must differ from each other and from the activity's own codes (1994, 1020,
   * 203), since the activity forwards every permission result here.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 2;

  private static final int REQUEST_GOTOPHOTOALBUM = 3;

  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CoverVerfictionPermissionsDispatcher() {
  }

  static void goToPhotoAlbumWithPermissionCheck(CoverVerfiction target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      // True after an earlier refusal. The user then sees the explanation first, and the request
      // object reaches the system prompt through proceed.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new CoverVerfictionGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(CoverVerfiction target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new CoverVerfictionGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  /**
   * Codes other than 2 and 3 are ignored.
   */
  static void onRequestPermissionsResult(CoverVerfiction target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToCameraTakePhoto();
      } else {
        // After a refusal, a false rationale flag means the system will no longer prompt, so the
        // handler that points to settings is used instead of the plain denial one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
          target.openCameraPermissionNeverAskAgain();
        } else {
          target.openCameraPermissionDenied();
        }
      }
      break;
      case REQUEST_GOTOPHOTOALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToPhotoAlbum();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
          target.readExternalStoragePermissionNeverAskAgain();
        } else {
          target.readWriteExternalStoragePermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep a finished activity
   * alive. If the activity has been collected, proceed and cancel do nothing.
   */
  private static final class CoverVerfictionGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<CoverVerfiction> weakTarget;

    private CoverVerfictionGoToCameraTakePhotoPermissionRequest(CoverVerfiction target) {
      this.weakTarget = new WeakReference<CoverVerfiction>(target);
    }

    @Override
    public void proceed() {
      CoverVerfiction target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      CoverVerfiction target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  /**
   * Album counterpart of the camera request. cancel routes to the album denial dialog rather than
   * the camera one.
   */
  private static final class CoverVerfictionGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<CoverVerfiction> weakTarget;

    private CoverVerfictionGoToPhotoAlbumPermissionRequest(CoverVerfiction target) {
      this.weakTarget = new WeakReference<CoverVerfiction>(target);
    }

    @Override
    public void proceed() {
      CoverVerfiction target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      CoverVerfiction target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
