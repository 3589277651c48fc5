/*
 * Links the search view, model and adapter. Searches go to a SearchMImpl it creates. A success
 * updates the view and then refreshes the adapter, while a failure goes straight to the view.
 * onstart and onstop pass through to the model's event registration.
 */
package com.garrivik.cam.corepart.serach.viewmodel;

import com.garrivik.cam.corepart.serach.adapter.SearchRecyclerViewAdapter;
import com.garrivik.cam.corepart.serach.model.SearchMImpl;
import com.garrivik.cam.corepart.serach.pojo.SearchPojo;
import com.garrivik.cam.corepart.serach.view.SearchV;

import java.util.List;

public class SearchVMImpl implements SearchVM {
    private SearchV searchV;
    private SearchMImpl searchM;
    private SearchRecyclerViewAdapter adapter;

    public SearchVMImpl(SearchV searchV,SearchRecyclerViewAdapter adapter) {
        this.searchV=searchV;
        this.adapter=adapter;
        // Passes itself so the model can report results back through searchSuccess and
        // searchFailed.
        searchM=new SearchMImpl(this);
    }

    @Override
    public void search(String keywords) {
        searchM.search(keywords);
    }

    @Override
    public void searchSuccess(List<SearchPojo> searchPojoList) {
        searchV.searchSuccess();
        // The view hides its empty view first, and then the adapter receives the new list.
        adapter.refreshData(searchPojoList);
    }

    @Override
    public void searchFailed() {
        searchV.searchFailed();
    }

    public void onstart(){
        if(searchM!=null){
            searchM.onstart();
        }
    }

    public void onstop(){
        if(searchM!=null){
            searchM.onstop();
        }
    }
}
