/*
 * Builds favorite-ranking lists in memory and hands them to the given FavoriteVM. The week and
 * month rankings each produce a header row plus eleven entry rows. Refresh and load-more only
 * report a result code with a failure message.
 */
package com.garrivik.cam.corepart.rankingitem.model;

import com.garrivik.cam.corepart.rankingitem.pojo.FavoritePojo;
import com.garrivik.cam.corepart.rankingitem.viewmodel.FavoriteVM;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMImpl implements FavoriteM {
    private FavoriteVM favoriteVM;

    public FavoriteMImpl(FavoriteVM favoriteVM) {
        this.favoriteVM=favoriteVM;

    }

    @Override
    public void loadFirstData() {
        // The first load shows the weekly ranking.
        weekRanking();
    }

    @Override
    public void refreshData() {
        // Refresh reports code 0 and load-more reports code 1, each with its own failure text.
        favoriteVM.getDataResult(0,"刷新数据失败");
    }

    @Override
    public void loadMoreData() {
        favoriteVM.getDataResult(1,"加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<FavoritePojo> data=new ArrayList<>();

        FavoritePojo favoritePojo=new FavoritePojo();
        // The first three entries go into the header's own list, and the header is row 0, which is
        // the row the adapter binds from getBeforeThreeList.
        List<FavoritePojo> beforeThree=favoritePojo.getBeforeThreeList();
        data.add(favoritePojo);
        // Of 14 generated entries, 0 to 2 land in the header and 3 to 13 become rows 1 to 11, so
        // data holds 12 items.
        for(int i=0;i<14;i++){
            FavoritePojo  favoritePojos=new FavoritePojo("Jessica "+i,(i+1)+"","There is no royal road to learning. "+i);
            if(i<3){
                beforeThree.add(favoritePojos);
            }else{
                data.add(favoritePojos);
            }
        }
        favoriteVM.refreshDataSuccess(data);
    }

    @Override
    public void weekRanking() {
        List<FavoritePojo> data=new ArrayList<>();

        FavoritePojo favoritePojo=new FavoritePojo();
        List<FavoritePojo> beforeThree=favoritePojo.getBeforeThreeList();
        data.add(favoritePojo);
        for(int i=0;i<14;i++){
            FavoritePojo  favoritePojos=new FavoritePojo("Isabella "+i,(i+1)+"","Oh my god \uff01 "+i);
            if(i<3){
                beforeThree.add(favoritePojos);
            }else{
                data.add(favoritePojos);
            }
        }
        favoriteVM.refreshDataSuccess(data);
    }
}
