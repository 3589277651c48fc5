/*
 * Builds rich-ranking lists in memory and hands them to the given RichVM. Each ranking produces a
 * header row plus eleven entries. Refresh and load-more only report a result code with a failure
 * message.
 */
package com.garrivik.cam.corepart.rankingitem.model;

import com.garrivik.cam.corepart.rankingitem.pojo.RichPojo;
import com.garrivik.cam.corepart.rankingitem.viewmodel.RichVM;

import java.util.ArrayList;
import java.util.List;

public class RichMImpl implements RichM {
    private RichVM richVM;

    public RichMImpl(RichVM richVM) {
        this.richVM=richVM;

    }

    @Override
    public void loadFirstData() {
        // The first load shows the weekly ranking.
        weekRanking();
    }

    @Override
    public void refreshData() {
        // Refresh reports code 0 and load-more reports code 1, each with its own failure text.
        richVM.getDataResult(0,"刷新数据失败");
    }

    @Override
    public void loadMoreData() {
        richVM.getDataResult(1,"加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<RichPojo> data=new ArrayList<>();

        RichPojo richPojo=new RichPojo();
        // The header is added as row 0 before the loop fills its top-three list, which RichAdapter
        // binds for position 0.
        List<RichPojo> beforeThree=richPojo.getBeforeThreeList();
        data.add(richPojo);
        for(int i=0;i<14;i++){
            RichPojo richPojos=new RichPojo("Ashley "+i,(i+1)+"","Be honest rather clever. "+i);
            if(i<3){
                beforeThree.add(richPojos);
            }else{
                data.add(richPojos);
            }
        }
        richVM.refreshDataSuccess(data);
    }

    @Override
    public void weekRanking() {
        List<RichPojo> data=new ArrayList<>();

        RichPojo richPojo=new RichPojo();
        List<RichPojo> beforeThree=richPojo.getBeforeThreeList();
        data.add(richPojo);
        // Indices 0 to 2 fill the header and 3 to 13 become rows 1 to 11, giving 12 items in data.
        for(int i=0;i<14;i++){
            RichPojo richPojos=new RichPojo("Emma "+i,(i+1)+"","Genius only means hard-working all one's life. "+i);
            if(i<3){
                beforeThree.add(richPojos);
            }else{
                data.add(richPojos);
            }
        }
        richVM.refreshDataSuccess(data);
    }
}
