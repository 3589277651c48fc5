/*
 * Shows short messages through one shared Toast built from the app's own toast layout, so each new
 * message replaces the view on the same toast object rather than creating another. Every entry
 * point goes through one of the two makeText overloads. Each overload inflates a fresh view,
 * creates the shared toast on first use at the bottom spanning the width, and then uses reflection
 * on its private fields to set a custom window animation. showErrorInfo sits above them and turns
 * a numeric result code into a localized message.
 */
package com.garrivik.cam.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;

import java.lang.reflect.Field;

/**
 * Toast
 */
public class ToastUtil {
    /**
     * Created on the first makeText call and reused afterwards; both overloads change it, so a
     * duration set by one call carries over to later calls of the single-argument overload.
     */
    private static Toast toast;

    /**
     * Starts from the generic InternetError text and replaces it when ret matches a listed code;
     * the code itself is then appended. So -35 gives the nointernet text followed by "-35", and an
     * unlisted code such as -99 gives the InternetError text followed by "-99". It always uses the
     * short duration.
     */
    public static void showErrorInfo(Context context, short ret) {
        String errorInfo = context.getString(R.string.InternetError);
        switch (ret) {
            case (short) -35:
                errorInfo = context.getString(R.string.nointernet);
                break;
            case (short) -46:
                errorInfo = context.getString(R.string.blockedbyou);
                break;
            case (short) -45:
                errorInfo = context.getString(R.string.blockedbyhost);
                break;
            case (short) -3:
                errorInfo = context.getString(R.string.incall);
                break;
            case (short) -4:
                errorInfo = context.getString(R.string.notavailable);
                break;
            case (short) -44:
                errorInfo = context.getString(R.string.deviveisblocked);
                break;
            case (short) -31:
                errorInfo = context.getString(R.string.isincorrect);
                break;
            // Shares the message of -31; only the appended number tells the two apart.
            case (short) -32:
                errorInfo = context.getString(R.string.isincorrect);
                break;
            case (short) -37:
                errorInfo = context.getString(R.string.notonline);
                break;
            case (short) -25:
                errorInfo = context.getString(R.string.InsufficientCoins);
                break;
            case (short) -28:
                errorInfo = context.getString(R.string.emailexist);
                break;
            case (short) -43:
                errorInfo = context.getString(R.string.notsupport);
                break;
            case (short) -49:
                errorInfo = context.getString(R.string.femalecanapply);
                break;
            case (short) -21:
                errorInfo = context.getString(R.string.contactour);
                break;
            case (short) -20:
                errorInfo = context.getString(R.string.withonceaday);
                break;
            case (short) -13:
                errorInfo = context.getString(R.string.inreview);
                break;
            default:
                break;
        }
        errorInfo += ret;
        ToastUtil.makeText(errorInfo, Toast.LENGTH_SHORT).show();
    }

    public static void showNoMoreDate(){
        // Uses the single-argument makeText, which does not set a duration on an existing toast,
        // so this shows with whatever duration the shared toast last had.
        ToastUtil.makeText(InitialApplication.context.getString(R.string.nomoredate)).show();
    }

    public static void showMessage(String msg) {
        makeText(msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageLong(String msg) {
        makeText(msg, Toast.LENGTH_LONG).show();
    }

    private ToastUtil() {
    }

    /**
     * Inflates a new view on every call and puts it on the shared toast; the duration is set to
     * short only when the toast is first created, not on later calls of this overload.
     */
    public static Toast makeText(CharSequence text) {
        LayoutInflater inflater = (LayoutInflater) InitialApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.base_view_toast, null);
        TextView toastText = (TextView) toastView.findViewById(R.id.text);
        toastText.setText(text);

        if (toast == null) {
            toast = new Toast(InitialApplication.context);
            // Bottom gravity plus FILL_HORIZONTAL places the toast along the bottom edge across
            // the full width, with no offset.
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        toast.setView(toastView);
        try {
            Object mTN;
            // Reaches the toast's private mTN object and then its mParams; when that is a
            // WindowManager.LayoutParams, its windowAnimations is set to the AnimationToast style.
            // A missing field throws into the catch, and the toast is still returned with its
            // default animation.
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }


    /**
     * Same steps as makeText(CharSequence), except that the shared toast is given the passed
     * duration on every call.
     */
    public static Toast makeText(CharSequence text, int duration) {
        LayoutInflater inflater = (LayoutInflater) InitialApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.base_view_toast, null);
        TextView toastText = (TextView) toastView.findViewById(R.id.text);
        toastText.setText(text);

        if (toast == null) {
            toast = new Toast(InitialApplication.context);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            // This duration only lasts until the next line, which sets the caller's duration on
            // every call.
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setDuration(duration);

        toast.setView(toastView);
        try {
            Object mTN;
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }


    /**
     * Looks only at fields declared by the object's own class, not its superclasses, and opens the
     * field with setAccessible before reading it. getDeclaredField throws NoSuchFieldException
     * instead of returning null when the name is absent, and both exceptions go to the caller.
     */
    private static Object getField(Object object, String name)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(name);
        if (field != null) {
            field.setAccessible(true);
            Object o = field.get(object);
            return o;
        }
        return null;
    }

}
