package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartRefreshLayoutTest {
    private SmartRefreshLayout layout;
    private RecyclerView list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        list = new RecyclerView(layout.getContext());
        list.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        layout.addView(list, new SmartRefreshLayout.LayoutParams(-1, -1));
        layout.setOnRefreshListener(r -> refreshes++);
        layout.setOnLoadMoreListener(r -> loads++);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 400);
    }

    /** A long pull down at the top of the list refreshes once, until finishRefresh; disabled, it does nothing. */
    @Test
    public void pullDownRefreshesUntilFinished() {
        pull(300);
        assertEquals(1, refreshes);
        assertTrue(layout.isRefreshing());
        pull(300);
        assertEquals(1, refreshes);

        layout.finishRefresh();
        assertFalse(layout.isRefreshing());
        pull(20);
        assertEquals("a short pull springs back", 1, refreshes);

        layout.setEnableRefresh(false);
        pull(300);
        assertFalse(layout.autoRefresh());
        assertEquals(1, refreshes);
        assertEquals(0, loads);
    }

    /** Scrolling to the last item loads more once, until finishLoadMore; disabled, it does nothing. */
    @Test
    public void endOfListLoadsMoreUntilFinished() {
        list.scrollBy(0, 500);
        assertEquals(0, loads);
        list.scrollBy(0, 5000);
        assertEquals(1, loads);
        assertTrue(layout.isLoading());
        assertFalse(layout.autoRefresh());

        layout.finishLoadmore();
        assertFalse(layout.isLoading());
        layout.setEnableLoadMore(false);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(1, loads);
        assertEquals(0, refreshes);
    }

    private void pull(int dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 50 + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 50 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 50 + dy, 0));
    }
}
