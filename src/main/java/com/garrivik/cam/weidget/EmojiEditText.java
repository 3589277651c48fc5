/*
 * Makes an AppCompatEditText treat every CenterImageSpan as one indivisible unit. A selection that
 * touches a span is widened to cover it, a deletion that removes part of a span removes the rest
 * of it, and the paste menu action inserts clipboard text itself within the length allowed by the
 * view's LengthFilters. Deletion relies on the TextWatcher order: beforeTextChanged records the
 * affected span in delete, afterTextChanged removes that span's remaining text, and the executing
 * flag makes the nested callbacks from that removal do nothing.
 */
package com.garrivik.cam.weidget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.garrivik.cam.emojicon.CenterImageSpan;
import com.garrivik.cam.emojicon.EmojiconUtils;

import java.lang.reflect.Field;

public class EmojiEditText extends AppCompatEditText implements  TextWatcher {

    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(this);
    }

    @Override
    public boolean onTextContextMenuItem(int selector) {
        // When unfocused, the paste replaces the whole text, 0 to length; when focused, the
        // selection ends are ordered, so a backward selection 7..3 becomes 3..7.
        if(selector == android.R.id.paste) {
            int start = 0;
            int end = this.getText().length();
            if(this.isFocused()) {
                int a = this.getSelectionStart();
                int b = this.getSelectionEnd();
                start = Math.max(0, Math.min(a, b));
                end = Math.max(0, Math.max(a, b));
            }
            paste(start, end);
            return true;
        } else {
            return super.onTextContextMenuItem(selector);
        }
    }

    /**
     * Set just before this class changes the selection itself, so the onSelectionChanged call that
     * change causes is skipped once.
     */
    private boolean  selecting = false;

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if(selecting) {
            selecting = false;
            return;
        }
        // A bare cursor is left alone; only non-empty selections are widened.
        if(selStart == selEnd) {
            return;
        }
        Editable text = getText();
        CenterImageSpan[] spans = text.getSpans(selStart, selEnd, CenterImageSpan.class);
        if(spans == null
                || spans.length <= 0) {
            return;
        }
        // Grows the range to its union with each overlapping span; a selection 5..8 over a span at
        // 4..6 becomes 4..8.
        int start = selStart;
        int end = selEnd;
        for(CenterImageSpan span : spans) {
            start = Math.min(start, text.getSpanStart(span));
            end = Math.max(end, text.getSpanEnd(span));
        }
        // setSelection triggers onSelectionChanged again, which the selecting flag absorbs.
        if(start < end && (start != selStart || end != selEnd)) {
            selecting = true;
            Selection.setSelection(text, start, end);
        }
    }

    /**
     * To handle 'paste from clip' event manually for emoji copied.
     */
    private void paste(int start, int end) {
        int max = getMaxLength();
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard == null) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if(clip != null) {
            Editable editable = getText();
            boolean firstParagraph = true;
            for(int i = 0; i < clip.getItemCount(); i++) {
                CharSequence text = clip.getItemAt(i).coerceToText(getContext());
                // Spanned clipboard text is reduced to a plain String so copied spans are not
                // carried in.
                if(text instanceof Spanned) {
                    text = text.toString();
                }
                // The first item may also use the length of the range it replaces: with max 20, 15
                // characters and 3 selected, room is 20 - 15 + 3 = 8. Later items lose one more
                // for the inserted newline and never go below 0.
                int room = firstParagraph ? max - editable.length() + (end - start) : Math.max(0, max - editable.length() - 1);
                CharSequence input = EmojiconUtils.addEmojiSpanAndRemoveEnd(room, text);
                if(null == input || input.length() <= 0) {
                    continue;
                }
                if(firstParagraph) {
                    // The first non-empty item replaces start..end; each later one goes at the
                    // current selection end after a newline.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, input);
                    firstParagraph = false;
                } else {
                    editable.insert(getSelectionEnd(), "\n");
                    editable.insert(getSelectionEnd(), input);
                }
            }
        }
    }

    /**
     * Returns the smallest limit among LengthFilter instances, or Integer.MAX_VALUE when there are
     * none.
     */
    public int getMaxLength() {
        InputFilter[] filters = getFilters();
        int max = Integer.MAX_VALUE;
        if(null == filters || filters.length <= 0) {
            return max;
        }
        for(InputFilter filter : filters) {
            if(filter instanceof InputFilter.LengthFilter) {
                max = Math.min(max, classToMax((InputFilter.LengthFilter) filter));
            }
        }
        return max;
    }

    public int classToMax(InputFilter.LengthFilter filter) {
        // API 21 and later expose getMax; older versions read the private mMax field by
        // reflection, and any failure there yields Integer.MAX_VALUE, meaning no limit.
        if(Build.VERSION.SDK_INT >= 21) {
            return filter.getMax();
        } else {
            try {
                Class clazz = InputFilter.LengthFilter.class;
                Field fMax = clazz.getDeclaredField("mMax");
                fMax.setAccessible(true);
                return (int) fMax.get(filter);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(executing) {
            return;
        }
        // For delete event
        if(count > 0 && after == 0) {
            if(s instanceof Editable) {
                CenterImageSpan[] centerImageSpans = ((Editable) s).getSpans(start, start + count, CenterImageSpan.class);
                if(null != centerImageSpans && centerImageSpans.length > 0) {
                    delete = centerImageSpans[0];
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(executing) {
            return;
        }
    }

    /**
     * True while afterTextChanged deletes a span; the nested afterTextChanged call clears it.
     */
    private boolean executing = false;
    CenterImageSpan delete;

    @Override
    public void afterTextChanged(Editable s) {
        if(executing) {
            executing = false;
            return;
        }
        if(null != delete) {
            int start = s.getSpanStart(delete);
            int end = s.getSpanEnd(delete);
            // getSpanStart/getSpanEnd return -1 once the span is no longer attached, as when the
            // whole span was deleted, so nothing more is removed.
            if(start >= 0 && end >= 0 && start != end) {
                executing = true;
                s.delete(start, end);
            } else {
                executing = false;
            }
            delete = null;
        }
    }
}
