/*
 * Converts emoticon tokens in text into centred inline images. Each token's number is parsed,
 * incremented by one and zero-padded to three digits after an "f" to form a drawable name. That
 * name is resolved by reflection against R.drawable. A token whose number does not fit an int, or
 * whose drawable does not exist, is left as text. isEmojicon marks tokens in place across the
 * whole string, while addEmojiSpanAndRemoveEnd rebuilds the text only up to a character limit, and
 * both load images through drawableToBitmap.
 */
package com.garrivik.cam.emojicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiconUtils {
    /**
     * Matches the literal "[[EM]", one or more digits, then "]", for example "[[EM]12]".
     */
    private static final String EMOTICON_PATTERN = "\\[\\[EM\\][\\d]+\\]";

    /**
     * A null or empty input gives an empty builder. Spans cover each token's own range, so the
     * token characters stay in the text under the image and the length does not change.
     */
    public static SpannableStringBuilder isEmojicon(String str) {
        Context context = InitialApplication.context;
        SpannableStringBuilder spanBuilder;
        if (TextUtils.isEmpty(str)) {
            spanBuilder = new SpannableStringBuilder("");
        } else {
            spanBuilder = new SpannableStringBuilder(str);
        }
        Pattern p = Pattern.compile(EMOTICON_PATTERN);
        Matcher m = p.matcher(spanBuilder);
        while (m.find()) {
            LogUtil.log("qiuqiuEmoji", m.end() + ";;" + m.start());
            // Skips the 5-character "[[EM]" prefix and the closing "]". A digit run too long for
            // an int is left as plain text.
            int a;
            try {
                a = Integer.parseInt(m.group().substring(5, m.group().length() - 1));
            } catch (NumberFormatException e) {
                continue;
            }
            // The stored number is zero-based and drawable names are one-based. So 5 becomes
            // "f006", 42 becomes "f043", and 99 becomes 100, which the last branch writes as
            // "f100" without padding.
            a += 1;
            String aa = "f";
            if (a < 10) {
                aa += "00" + a;
            } else if (a >= 10 && a < 100) {
                aa += "0" + a;
            } else {
                aa += a;
            }
            LogUtil.log("qiuqiuEmoji", a + ";;");
            int resId = getResourceId(aa);
            // Zero is the lookup's failure value; the token then keeps its plain text.
            if (resId == 0) {
                continue;
            }
            CenterImageSpan imagespan = new CenterImageSpan(context, drawableToBitmap(resId, context));
            spanBuilder.setSpan(imagespan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanBuilder;

    }

    /**
     * 去除文字中多余的表情
     * @param count
     */
    public static CharSequence addEmojiSpanAndRemoveEnd(int count, CharSequence s) {
        // Null or empty input returns an empty String rather than a builder.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String tempStr = s.toString();
        Pattern p = Pattern.compile(EmojiconUtils.EMOTICON_PATTERN);
        Matcher m = p.matcher(tempStr);
        int lastEnd = 0;
        while (m.find()) {
            // The limit counts source characters, so a token costs its full length, not one. With
            // count 10 and "ab[[EM]3]cdef", the token ends at 9 and is kept, then the tail adds
            // "c". With count 8 it ends past the limit, so only "ab" is copied and the loop stops.
            if (m.end() > count) {
                spanBuilder.append(tempStr.substring(lastEnd, Math.min(m.start(), count)));
                lastEnd = m.end();
                break;
            }
            // 保存正则匹配的位置的前一个系统emoji符，或者普通符
            spanBuilder.append(tempStr.substring(lastEnd, m.start()));
            lastEnd = m.end();
            // 保存正则匹配的emoji符
            String groupStr = m.group();
            // Each token gets its own SpannableString so the image span covers the whole token
            // once appended.
            Spannable spannable = new SpannableString(groupStr);
            int a;
            try {
                a = Integer.parseInt(m.group().substring(5, m.group().length() - 1));
            } catch (NumberFormatException e) {
                spanBuilder.append(groupStr);
                continue;
            }
            a += 1;
            String aa = "f";
            if (a < 10) {
                aa += "00" + a;
            } else if (a >= 10 && a < 100) {
                aa += "0" + a;
            } else {
                aa += a;
            }
            int resId = getResourceId(aa);
            if (resId == 0) {
                spanBuilder.append(groupStr);
                continue;
            }
            CenterImageSpan imagespan = new CenterImageSpan(InitialApplication.context, drawableToBitmap(resId, InitialApplication.context));
            spannable.setSpan(imagespan, 0, groupStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.append(spannable);
        }
        // After a break lastEnd is already past count, so this copies trailing text only when
        // every token fit.
        if (lastEnd < count) {
            spanBuilder.append(tempStr.substring(lastEnd, Math.min(tempStr.length(), count)));
        }
        return spanBuilder;
    }

    /**
     * The resource must be a BitmapDrawable for the cast to succeed. The result is a filtered copy
     * scaled to 0.8 in both dimensions.
     */
    private static Bitmap drawableToBitmap(int drawable, Context context) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(
                drawable);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        Matrix matrix = new Matrix();
        float scaleWidth = 0.8f;
        float scaleHeight = 0.8f;
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Reads the public static field of that name in R.drawable and parses its value. Any
     * exception, including a missing field, yields 0, which both callers treat as no image.
     */
    public static int getResourceId(String variableName) {
        try {
            Class<?> idClass = R.drawable.class;
            Field field = idClass.getField(variableName);
            return Integer.parseInt(field.get(null).toString());
        } catch (Exception e) {
            return 0;
        }
    }
}
