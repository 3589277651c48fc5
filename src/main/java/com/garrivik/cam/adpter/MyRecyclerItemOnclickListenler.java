/*
 * Callback that receives the position of a clicked list item.
 */
package com.garrivik.cam.adpter;

public interface MyRecyclerItemOnclickListenler {
    public void myItemOnclick(int position);
}
