/*
 * Contract for loading, refreshing and paging the conversation list.
 */
package com.garrivik.cam.corepart.messageitem.model;

public interface MessagesM {
    void loadFirstData();
    void refreshData();
    void loadMoreData();
}
