/*
 * Builds three sample follower entries in memory and pushes them to FollowerVM as a refresh
 * result. Refresh simply repeats the first load, and load-more makes no callback to the view model
 * at all.
 */
package com.garrivik.cam.corepart.follow.model;

import com.garrivik.cam.corepart.follow.pojo.FollowPojo;
import com.garrivik.cam.corepart.follow.viewmodel.FollowerVM;

import java.util.ArrayList;
import java.util.List;

public class FollowerMImpl implements FollowerM {
    private FollowerVM followerVM;

    public FollowerMImpl(FollowerVM followerVM){
        this.followerVM = followerVM;
    }

    @Override
    public void firstLoadData() {
        List<FollowPojo> list = new ArrayList<>();
        for (int i = 0 ;i < 3;i++){
            // The third argument is evaluated left to right: 21+i is added as integers first and
            // then turned into a string, so i=2 gives "23", not "212".
            list.add(new FollowPojo("Xing"+i,"",21+i+"","北极"));
        }
        followerVM.refreshDataSuccess(list);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {

    }
}
