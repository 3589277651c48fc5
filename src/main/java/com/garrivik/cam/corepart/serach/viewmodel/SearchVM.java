/*
 * View-model contract that forwards a search keyword and receives the model's success or failure.
 */
package com.garrivik.cam.corepart.serach.viewmodel;

import com.garrivik.cam.corepart.serach.pojo.SearchPojo;

import java.util.List;

public interface SearchVM {
    void search(String keywords);
    void searchSuccess(List<SearchPojo> searchPojoList);
    void searchFailed();
}
