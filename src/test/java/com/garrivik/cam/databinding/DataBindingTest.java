/*
 * Checks the generated data-binding classes against the app's layouts and against one live
 * binding. The first test walks every field of R.layout and turns each layout name into its
 * expected binding class with bindingClass. Each layout that has a binding class is inflated three
 * ways, and each result is checked with assertViews. The second test binds a list of three
 * RichPojo to the rich ranking header and checks that the shown names follow both the list order
 * and a later rename.
 */
package com.garrivik.cam.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.garrivik.cam.BR;
import com.garrivik.cam.R;
import com.garrivik.cam.corepart.rankingitem.pojo.RichPojo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /** setContentView, inflate and bind each give the layout's own binding, with every view found. */
    @Test
    public void everyDataBindingLayoutGivesItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FacebookSdk.sdkInitialize(activity.getApplicationContext()); // register_third_fragment_layout has a LoginButton
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Layouts without a generated binding class come back as null and are not counted.
            Class<?> type = bindingClass(layout.getName());
            if (type == null) {
                continue;
            }
            layouts++;
            // R.layout fields are static ints, so no instance is needed to read them.
            int id = layout.getInt(null);
            // attachToRoot is false, so parent only supplies layout parameters and gathers no
            // children across iterations.
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, id, parent, false);
            assertViews(layout.getName(), type, inflated);
            // The root view must hand back the very binding that inflated it.
            assertSame(inflated, DataBindingUtil.getBinding(inflated.getRoot()));
            assertViews(layout.getName(), type, DataBindingUtil.bind(inflater.inflate(id, parent, false)));
            // Each setContentView replaces the activity's content, so one activity serves every
            // layout.
            assertViews(layout.getName(), type, DataBindingUtil.setContentView(activity, id));
        }
        // The count pins the number of binding layouts; adding or removing one changes it and
        // fails here.
        assertEquals(88, layouts);
    }

    /** The rich ranking's header shows the top three names, as RichAdapter binds them, and follows renames. */
    @Test
    public void boundNameFollowsItsPojo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout,
                (ViewGroup) activity.findViewById(android.R.id.content), true); // rebinds wait for a window
        ArrayList<RichPojo> topThree = new ArrayList<>();
        topThree.add(new RichPojo("Carol", "1", ""));
        topThree.add(new RichPojo("Bob", "2", ""));
        topThree.add(new RichPojo("Ann", "3", ""));
        binding.setVariable(BR.beforeThreeList, topThree);
        // Pending bindings are applied at once so the first name can be read straight away.
        binding.executePendingBindings();
        TextView first = ((RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding) binding).richFirstUserNameTv;
        assertEquals("Carol", first.getText().toString());

        topThree.get(0).setName("Dave");
        // The rename is read only after the main looper has run, giving the posted rebind time to
        // apply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Dave", first.getText().toString());
        // Second place still shows Bob, so list index 1 feeds the second slot and the rename
        // touched only the first.
        assertEquals("Bob", ((RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding) binding).richSecondUserNameTv.getText().toString());
    }

    /**
     * Builds the binding class name by capitalising each underscore-separated word and appending
     * Binding. For example, ranking_rich_fragment_before_three_recyclerview_item_layout becomes
     * RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding. It returns null when no such
     * class loads.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return Class.forName("com.garrivik.cam.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Fails unless the binding exists, is exactly the expected class, and has every View or nested
     * binding field filled. setAccessible reaches non-public fields, and each message names the
     * layout and the field.
     */
    private static void assertViews(String layout, Class<?> type, ViewDataBinding binding) throws Exception {
        assertNotNull(layout, binding);
        assertEquals(layout, type, binding.getClass());
        for (Field field : type.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertNotNull(layout + "." + field.getName(), field.get(binding));
            }
        }
    }
}
