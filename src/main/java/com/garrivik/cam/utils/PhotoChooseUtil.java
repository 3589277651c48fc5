/*
 * Builds the bottom-sheet popup menus the app shows and starts the system camera to take a photo.
 * Each popup method inflates a layout, passes every button's clicks to the caller's single
 * listener, and dims the activity window to half opacity. It shows the sheet at the bottom of the
 * screen and restores full opacity from a dismiss listener. takeCamera creates a JPEG file in the
 * public DCIM folder through createImageFile and asks the camera app to write into it. The path
 * and URI of that file are kept in static fields, so getImagePath and getImageUri should be read
 * after takeCamera, typically when the activity result arrives.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoChooseUtil {
    private static final String titleLog = "PhotoChooseUtil----------";
    private static final boolean isDebug = true;
    /**
     * Path of the most recently created capture file. It is static and shared by all callers, so a
     * second takeCamera call replaces the first one's value, and it stays null until a file has
     * been created successfully.
     */
    private static String mCurrentPhotoPath;
    private static Uri uri;

    /**
     * Hides the soft keyboard for whichever view in the activity has focus. It gets the
     * InputMethodManager from the application context. It does nothing when the IME is inactive,
     * no view has focus, or the focused view has no window token.
     */
    public static void hintKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) InitialApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the focused view is what hideSoftInputFromWindow needs, so both null
        // checks guard that lookup.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows an album / camera / cancel menu. The caller's listener receives all three clicks and
     * must tell them apart by view id. Nothing here dismisses the window on a click, so the
     * listener has to call dismiss on the returned PopupWindow.
     */
    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener) {
        hintKeyBoard(activity);
        View contentView = View.inflate(activity, R.layout.instant_msg_photo_choose_popupwindow_layout, null);
        TextView btnPopAlbum = (TextView) contentView.findViewById(R.id.btn_pop_album);
        TextView btnPopCamera = (TextView) contentView.findViewById(R.id.btn_pop_camera);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.btn_pop_cancel);

        // Full screen width; the height wraps the inflated layout.
        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Focusable plus outside-touchable lets a tap outside the sheet or the back key dismiss
        // it, and that path also runs the dismiss listener below.
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopAlbum.setOnClickListener(listener);
        btnPopCamera.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);

        // Resets the window alpha however the popup is closed, undoing the dimming applied just
        // before showAtLocation.
        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // Dims the activity behind the sheet to 50% opacity. The dismiss listener sets it back to
        // 1, so the two must stay paired.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Gravity.BOTTOM with zero offsets pins the sheet to the bottom edge of the screen.
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }

    /**
     * Same pattern as showPopupWindow, with an extra GIF option wired to the same listener.
     */
    public static PopupWindow showPopupWindowGif(final Activity activity, View.OnClickListener listener) {
        hintKeyBoard(activity);
        View contentView = View.inflate(activity, R.layout.chosepicgif, null);
        TextView btnPopGif = (TextView) contentView.findViewById(R.id.btn_pop_gif);
        TextView btnPopAlbum = (TextView) contentView.findViewById(R.id.btn_pop_album);
        TextView btnPopCamera = (TextView) contentView.findViewById(R.id.btn_pop_camera);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.btn_pop_cancel);

        ImageView showNewavatar = (ImageView) contentView.findViewById(R.id.showNewavatar_Pop);
        // Only turns the marker image on, based on MyUtils.GetFirstR for the given key. When that
        // returns false, the layout's own visibility stays as it is.
        if (MyUtils.GetFirstR("showNewavatar")) {
            showNewavatar.setVisibility(View.VISIBLE);
        }

        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopGif.setOnClickListener(listener);
        btnPopAlbum.setOnClickListener(listener);
        btnPopCamera.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);

        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }

    /**
     * Video menu (select, record, cancel). Unlike the photo menus, it does not call hintKeyBoard
     * first, so an open keyboard stays up under the sheet.
     */
    public static PopupWindow showPopupWindowForVideo(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.popupwindow_upvideo, null);
        TextView btnPopAlbum = (TextView) contentView.findViewById(R.id.pop_selectvideo);
        TextView btnPopCamera = (TextView) contentView.findViewById(R.id.pop_record_video);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.pop_cancel_v);

        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopAlbum.setOnClickListener(listener);
        btnPopCamera.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);

        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }

    /**
     * Delete / set-as-cover / cancel menu using the same dim-and-restore sequence. It also leaves
     * the keyboard alone.
     */
    public static PopupWindow showPopupWindowForDeleteOrAsCover(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.popupwindow_deleteorascover, null);
        TextView btnPopDelete = (TextView) contentView.findViewById(R.id.pop_delete);
        TextView btnPopAsCover = (TextView) contentView.findViewById(R.id.pop_ascover);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.pop_cancel_d);

        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopDelete.setOnClickListener(listener);
        btnPopAsCover.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);

        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }

    /**
     * Message edit menu. shoudelete decides whether the delete action and its divider line appear.
     */
    public static PopupWindow showPopupWindowEidtMessage(final Activity activity, View.OnClickListener listener,boolean shoudelete) {
        hintKeyBoard(activity);
        View contentView = View.inflate(activity, R.layout.editmessage_popupwindow_layout, null);
        TextView btnPopAlbum = (TextView) contentView.findViewById(R.id.btn_pop_album);
        TextView btnPopCamera = (TextView) contentView.findViewById(R.id.btn_pop_camera);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.btn_pop_cancel);
        TextView btnPopdelete= (TextView) contentView.findViewById(R.id.btn_pop_delete);
        View btnPopdeleteline= contentView.findViewById(R.id.btn_pop_delete_line);
        // The button and its divider are toggled together. GONE, rather than INVISIBLE, removes
        // their space so no empty gap is left in the sheet.
        if(shoudelete){
            btnPopdelete.setVisibility(View.VISIBLE);
            btnPopdeleteline.setVisibility(View.VISIBLE);
        }else{
            btnPopdelete.setVisibility(View.GONE);
            btnPopdeleteline.setVisibility(View.GONE);
        }

        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopAlbum.setOnClickListener(listener);
        btnPopCamera.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);
        // The listener is attached even when the button is GONE. A GONE view receives no touches,
        // so it never fires in that case.
        btnPopdelete.setOnClickListener(listener);

        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }
    /**
     * Blank / report / cancel menu. It follows the same pattern and does not hide the keyboard.
     */
    public static PopupWindow showPopupWindowBlankAndReport(final Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.popupwindow_blank_report, null);
        TextView btnPopBlank = (TextView) contentView.findViewById(R.id.pop_blank);
        TextView btnPopReport = (TextView) contentView.findViewById(R.id.pop_report);
        TextView btnPopCancel = (TextView) contentView.findViewById(R.id.pop_cancel);

        final PopupWindow mPopUpWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopUpWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        mPopUpWindow.setFocusable(true);
        mPopUpWindow.setOutsideTouchable(true);

        btnPopBlank.setOnClickListener(listener);
        btnPopReport.setOnClickListener(listener);
        btnPopCancel.setOnClickListener(listener);

        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return mPopUpWindow;
    }

    /**
     * Launches the camera app to save a full-size photo into a new file. When activity is null,
     * the fragment supplies the Context and starts the intent, so onActivityResult goes to the
     * fragment with requestCode. Otherwise the activity is used. One of the two must be non-null.
     */
    public static void takeCamera(AppCompatActivity activity, Fragment fragment, int requestCode) {
        Context context = null;
        String state = Environment.getExternalStorageState();
        if (activity == null) {
            context = fragment.getContext();
        } else {
            context = activity;
        }
        // Without mounted external storage no file can be created in DCIM, so the user only gets a
        // toast.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A null result means no installed app handles ACTION_IMAGE_CAPTURE. The method then
            // returns silently, as it also does when the file cannot be created.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                File photoFile = createImageFile();
                if (photoFile != null) {
                    if (DataConst.SDKNUMBER >= Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.garrivik.cam.fileProvider", photoFile));
                    } else {
                        // Below N a plain file URI is accepted by the camera app.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    }
                    // The same object that starts the intent receives the result, so the
                    // fragment/activity choice must match the one that handles requestCode.
                    if (activity == null) {
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        activity.startActivityForResult(intent, requestCode);
                    }
                }
            }
        } else {
            ToastUtil.makeText("SD Card not exist!").show();
        }
    }

    /**
     * Creates an empty .jpg in the public DCIM directory and records its path and URI in the
     * static fields. On IOException it logs and returns null, leaving the previous capture's path
     * and URI unchanged.
     */
    private static File createImageFile() {
        File storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File image = null;
        try {
            // createTempFile inserts a generated number between the prefix and ".jpg", so two
            // captures within the same second still get distinct names. The file exists on disk,
            // empty, as soon as this returns.
            image = File.createTempFile(generateFileName(), ".jpg", storageDir);
            mCurrentPhotoPath = image.getAbsolutePath();
            uri = Uri.fromFile(image);
        } catch (IOException e) {
            LogUtil.log(isDebug, titleLog + "createImageFile :" + e.toString());
        }
        return image;
    }

    /**
     * Builds the file-name prefix: "22m_" plus the current local time in
     * year_month_day_hour_minute_second form and a trailing underscore. The trailing underscore
     * separates it from the number that createTempFile appends.
     */
    private static String generateFileName() {
        String date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
                .format(new Date());
        String photoName = "22m_" + date + "_";
        return photoName;
    }

    /**
     * Returns null until createImageFile has succeeded at least once.
     */
    public static String getImagePath() {
        return mCurrentPhotoPath;
    }

    public static Uri getImageUri() {
        return uri;
    }

}
