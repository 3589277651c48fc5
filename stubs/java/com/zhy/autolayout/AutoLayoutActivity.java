// Stand-in for AutoLayout's AutoLayoutActivity: layouts inflated in it get the Auto variants of LinearLayout, RelativeLayout and FrameLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class AutoLayoutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                switch (name) {
                    case "LinearLayout":
                        return new AutoLinearLayout(context, attrs);
                    case "RelativeLayout":
                        return new AutoRelativeLayout(context, attrs);
                    case "FrameLayout":
                        return new AutoFrameLayout(context, attrs);
                    default:
                        return getDelegate().createView(parent, name, context, attrs);
                }
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        super.onCreate(savedInstanceState);
    }
}
