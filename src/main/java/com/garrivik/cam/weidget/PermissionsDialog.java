/*
 * Shows a full-screen dialog that can't be cancelled, listing four permission groups, each marked
 * either by a granted image or by a text view that can be tapped. The constructor inflates the
 * layout, and initView checks every group once through isHavePermissions, so the marks show the
 * state at construction. Tapping any text view asks the hosting Activity for all five permissions
 * at once through EasyPermissions. showDialog displays the dialog and posts a message to handler,
 * whose callback dismisses it two seconds later.
 */
package com.garrivik.cam.weidget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.cam.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 显示权限状态并申请权限的dialog
 */

public class PermissionsDialog extends Dialog implements View.OnClickListener {


    /**
     * Kept as an Activity because EasyPermissions.requestPermissions in onClick needs the Activity
     * to ask for permissions.
     */
    private Activity context;
    private Display display;
    private View view;
    private ImageView CameraImg;
    private ImageView MicrophoneImg;
    private ImageView ContactsImg;
    private ImageView PositionImg;
    private TextView CameraTv;
    private TextView MicrophoneTv;
    private TextView ContactsTv;
    private TextView PositionTv;
    /**
     * Any message reaching this callback dismisses the dialog. showDialog is the only sender,
     * posting one message 2000 ms after show. The Handler binds to the looper of the thread that
     * builds the dialog.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });

    public PermissionsDialog(Activity context) {
        super(context,R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permissions, null);
        // requestWindowFeature has to come before setContentView; once content is added, the
        // window rejects feature requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // -1 is MATCH_PARENT for both width and height, so the dialog covers the screen.
        getWindow().setLayout(-1,-1);
        // Back presses and outside taps can't close it, which leaves the delayed handler message
        // as the way it closes.
        setCancelable(false);
        initView(view);
    }

    private void initView(View view) {
        CameraImg = (ImageView) view.findViewById(R.id.haveCamera);
        MicrophoneImg = (ImageView) view.findViewById(R.id.haveMicrophone);
        ContactsImg = (ImageView) view.findViewById(R.id.haveContacts);
        PositionImg = (ImageView) view.findViewById(R.id.havePosition);
        CameraTv = (TextView) view.findViewById(R.id.ToGetCamera);
        MicrophoneTv = (TextView) view.findViewById(R.id.ToGetMicrophone);
        ContactsTv = (TextView) view.findViewById(R.id.ToGetContacts);
        PositionTv = (TextView) view.findViewById(R.id.ToGetPosition);
        // Flags 0 to 3 map to camera, microphone, the contacts group and location, in that order.
        isHavePermissions(0);
        isHavePermissions(1);
        isHavePermissions(2);
        isHavePermissions(3);
        CameraTv.setOnClickListener(this);
        MicrophoneTv.setOnClickListener(this);
        ContactsTv.setOnClickListener(this);
        PositionTv.setOnClickListener(this);
    }
    /**
     * 权限判断
     */
    private void isHavePermissions(int flag) {
        Log.i("permission",""+flag);
        // Stays empty for a flag outside 0 to 3. No view changes for such a flag, because the
        // branches below only cover 0 to 3.
        String perms[] = {};
        if (flag == 0) {
            perms = new String[]{Manifest.permission.CAMERA};
        } else if (flag == 1) {
            perms = new String[]{Manifest.permission.RECORD_AUDIO};
        } else if (flag == 2) {
            // Group 2 counts as granted only if all three permissions are held, since
            // hasPermissions checks every entry.
            perms = new String[]{Manifest.permission.READ_CONTACTS,Manifest.permission.GET_TASKS,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (flag == 3) {
            perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        Log.i("permission",""+flag+";;"+EasyPermissions.hasPermissions(context, perms));
        // A granted group shows its image and hides its text view, so it can no longer be tapped;
        // a missing one does the reverse.
        if (EasyPermissions.hasPermissions(context, perms)) {
            if (flag == 0) {
                CameraImg.setVisibility(View.VISIBLE);
                CameraTv.setVisibility(View.GONE);
            } else if (flag == 1) {
                MicrophoneImg.setVisibility(View.VISIBLE);
                MicrophoneTv.setVisibility(View.GONE);
            } else if (flag == 2) {
                ContactsImg.setVisibility(View.VISIBLE);
                ContactsTv.setVisibility(View.GONE);
            } else if (flag == 3) {
                PositionImg.setVisibility(View.VISIBLE);
                PositionTv.setVisibility(View.GONE);
            }

        } else {
            if (flag == 0) {
                CameraImg.setVisibility(View.GONE);
                CameraTv.setVisibility(View.VISIBLE);
            } else if (flag == 1) {
                MicrophoneImg.setVisibility(View.GONE);
                MicrophoneTv.setVisibility(View.VISIBLE);
            } else if (flag == 2) {
                ContactsImg.setVisibility(View.GONE);
                ContactsTv.setVisibility(View.VISIBLE);
            } else if (flag == 3) {
                PositionImg.setVisibility(View.GONE);
                PositionTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showDialog() {
        this.show();
        handler.sendMessageDelayed(Message.obtain(),2000);
    }

    @Override
    public void onClick(View v) {
        //权限申请
        String perms[] = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Every text view sends the same request for all five permissions with request code 1,
        // whichever group was tapped. Results go to the Activity, and the dialog's marks are not
        // updated here.
        EasyPermissions.requestPermissions(context, context.getString(R.string.Permissions1),
                R.string.YES, R.string.No,
                1, perms);
    }
}
