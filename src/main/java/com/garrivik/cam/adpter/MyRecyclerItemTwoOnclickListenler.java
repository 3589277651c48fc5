/*
 * Callbacks for an item click and for an item's operation, by position.
 */
package com.garrivik.cam.adpter;

public interface MyRecyclerItemTwoOnclickListenler {
    void myItemOnclick(int position);
    void operation(int position);

}
