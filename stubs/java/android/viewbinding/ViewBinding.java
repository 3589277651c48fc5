package android.viewbinding;

import android.view.View;

/**
 * Stands in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), which the
 * data binding runtime's ViewDataBinding implements: a binding gives its root view.
 */
public interface ViewBinding {
    View getRoot();
}
