/*
 * Keeps a sliding window of prepared VideoView players, keyed by list position, around the page a
 * pager shows. onInitComplete must run first: it clamps the window size to the list and creates
 * views from the selected position forward, borrowing earlier positions when the window would run
 * past the end. onPageSelected then shifts the window one step per call, creating the view that
 * enters and releasing the one that leaves, with selectPostion remembering the last page to tell
 * direction. ondestry releases whatever remains.
 */
package com.garrivik.cam.utils;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.ui.MyBaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoManager {
    /**
     * 初始时的viewPage要显示的item位置
     */
    private int selectPostion = -1;
    /**
     * 滑动时判断是否要加载新资源的位置变量
     */
    private int isNeedPreloadingPostion = -1;
    /**
     * 存放预加载的VideoView，按位置索引
     */
    private Map<Integer,VideoView> initVideosMap = new HashMap<>();
    /**
     * 列表接口数据
     */
    private List<VideoShowData> PlayPathList = null;
    /**
     * 初始化加载数量
     */
    private int initCount = 3;
    /**
     * Set by onInitComplete to the view at the selected position, or null when none was created
     * there; page changes do not update it.
     */
    private VideoView PlayView;
    private MyBaseActivity context;
    /**
     * The list is kept by reference, so later changes to it are seen here; setPlayPathList swaps
     * it without touching views already created.
     */
    public VideoManager(List<VideoShowData> playPathList, MyBaseActivity context) {
        PlayPathList = playPathList;
        this.context = context;
    }
    /**
     * 初始化各种参数
     * @param view  未使用
     * @param selectPostion  初始时viewPage要显示的item
     */
    public void onInitComplete(View view, int selectPostion) {
        // Clamps the window to the list length, so a list of 2 preloads at most 2; the clamped
        // value stays for later page changes.
        if (PlayPathList.size()<initCount){
            initCount=PlayPathList.size();
        }
        Log.i("VideoManager", "InitCompletePostion:;;"+selectPostion);
        // Window would run past the end: load from the selection to the last item, then fill the
        // rest backwards. E.g. 5 items, window 3, selection 4: 3+4=7>5, so 4 is loaded, then
        // 3-(5-4)=2 earlier ones, 3 and 2.
        if (initCount+selectPostion>PlayPathList.size()){
            //加载展示下标 加 之后的内容
            for(int i = 0 ; i < PlayPathList.size() - selectPostion; i ++){
                int postion = selectPostion + i;
                Log.i("VideoManager", "InitCompletePostionSD+:;;"+postion+";;"+ PlayPathList.get(postion).getVideo());
                if (!initVideosMap.containsKey(postion)){
                    VideoView mVideo = new VideoView(context);
                    mVideo.setVideoURI(Uri.parse(PlayPathList.get(postion).getVideo()));
                    mVideo.setRepeatMode(2);
                    mVideo.setScaleType(ScaleType.CENTER_CROP);
                    // Keeps the player alive when the pager detaches the view, so views stay ready
                    // and are freed only by release() calls here.
                    mVideo.setReleaseOnDetachFromWindow(false);
                    LogUtil.log("VideoManager","InitComplete"+mVideo.getVideoUri());
                    initVideosMap.put(postion, mVideo);
                }
            }
            //加载展示下标-之前的内容
            for (int i=0; i<initCount-(PlayPathList.size()-selectPostion); i++){
                int postion = selectPostion -1;
                postion = postion - i;
                Log.i("VideoManager", "InitCompletePostionSD-:;;"+postion+";;"+ PlayPathList.get(postion).getVideo());
                if (!initVideosMap.containsKey(postion)){
                    VideoView mVideo = new VideoView(context);
                    mVideo.setVideoURI(Uri.parse(PlayPathList.get(postion).getVideo()));
                    mVideo.setRepeatMode(2);
                    mVideo.setScaleType(ScaleType.CENTER_CROP);
                    mVideo.setReleaseOnDetachFromWindow(false);
                    LogUtil.log("VideoManager","InitComplete"+mVideo.getVideoUri());
                    initVideosMap.put(postion, mVideo);
                }
            }
        }else {
            //加载展示下标 加 之后的内容
            for (int i=0; i<initCount; i++){
                // Window fits: the selection and the next initCount-1 positions, e.g. selection 2
                // of 5 items: 3+2=5 is not >5, so 2, 3, 4.
                int postion = selectPostion + i;
                Log.i("VideoManager", "InitCompletePostionSx:;;"+ PlayPathList.get(postion).getVideo());

                if (!initVideosMap.containsKey(postion)) {
                    VideoView mVideo = new VideoView(context);
                    mVideo.setVideoURI(Uri.parse(PlayPathList.get(postion).getVideo()));
                    mVideo.setRepeatMode(2);
                    mVideo.setScaleType(ScaleType.CENTER_CROP);
                    mVideo.setReleaseOnDetachFromWindow(false);
                    LogUtil.log("VideoManager","InitComplete"+mVideo.getVideoUri());
                    initVideosMap.put(postion, mVideo);
                }
            }
        }
        PlayView = initVideosMap.get(selectPostion);
        this.selectPostion = selectPostion;
        Log.i("VideoManager", "InitComplete"+initCount+";;"+PlayPathList.size());
        if (PlayView==null) {
            Log.i("VideoManager", "PlayView==null");
        } else {
            Log.i("VideoManager", "PlayView;;"+PlayView.getVideoUri());
        }
    }
    /**
     * Page页面项变化时的操作，类似 onPageSelected()
     * @param postion  位置
     * @param view 未使用
     */
    public void onPageSelected(int postion, View view) {
        //判断滑动方向
        if (postion>selectPostion){
            // Forward move: the new far end is postion+initCount-1, loaded only while postion <=
            // size-initCount. With 10 items and window 3, moving to 1 loads 3 and drops 0; moving
            // to 8 loads nothing.
            Log.i("VideoManager", "往下滑1"+postion);

            //判断是否还有需要预加载的位置
            if ((PlayPathList.size()-initCount)>=postion){
                //需要加载的资源位置
                isNeedPreloadingPostion=postion+initCount-1;
                Log.i("VideoManager", "往下滑2"+"isNeedPreloadingPostion:"+isNeedPreloadingPostion);
                if (!initVideosMap.containsKey(isNeedPreloadingPostion)){
                    //加载下一个
                    VideoView mVideo = new VideoView(context);
                    mVideo.setVideoURI(Uri.parse(PlayPathList.get(isNeedPreloadingPostion).getVideo()));
                    mVideo.setRepeatMode(2);
                    mVideo.setScaleType(ScaleType.CENTER_CROP);
                    mVideo.setReleaseOnDetachFromWindow(false);

                    initVideosMap.put(isNeedPreloadingPostion, mVideo);
                    //释放上一个 有缓存
                    VideoView AView = initVideosMap.get(postion-1);
                    // The view leaving the back is released and its entry dropped, keeping the
                    // window size; this runs only when a new view was created, so revisiting a
                    // loaded position changes nothing.
                    if (AView!=null){
                        AView.release();
                    }
                    Log.i("VideoManager", "往下滑3remove"+(postion-1));
                    initVideosMap.remove(postion-1);
                }else{
                    Log.i("VideoManager", "往下滑4"+"containsKey:"+PlayPathList.get(isNeedPreloadingPostion).getVideo());
                }
            }
        }else {
            //往上滑
            Log.i("VideoManager", "往上滑1"+postion);
            // Backward move, or no move: only a position missing from the map triggers work,
            // creating it and releasing the view initCount ahead, e.g. window {2,3,4} moving to 1
            // loads 1 and drops 4.
            if (!initVideosMap.containsKey(postion)){
                //加载当前位置
                VideoView mVideo = new VideoView(context);
                mVideo.setVideoURI(Uri.parse(PlayPathList.get(postion).getVideo()));
                mVideo.setRepeatMode(2);
                mVideo.setScaleType(ScaleType.CENTER_CROP);
                mVideo.setReleaseOnDetachFromWindow(false);

                initVideosMap.put(postion, mVideo);
                //释放最后一个 有缓存
                VideoView AView = initVideosMap.get(postion+initCount);
                Log.i("VideoManager", "往上滑3remove"+(postion+initCount));

                if (AView!=null){
                    AView.release();
                }
                initVideosMap.remove(postion+initCount);
            }
        }
        // Stored last so the next call compares against this page to pick a direction.
        this.selectPostion = postion;

    }
    public void  ondestry(){

        if (initVideosMap.size()==0){
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException mid-iteration;
        // each view is released first, leaving the map empty for a later onInitComplete.
        Iterator<Map.Entry<Integer, VideoView>> entries =initVideosMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, VideoView> entry = entries.next();
            Integer key = entry.getKey();
            VideoView value = entry.getValue();
            LogUtil.log("VideoManager","ondestry"+value.getVideoUri());
            value.release();
            entries.remove();

        }
        LogUtil.log("VideoManager","ondestry:"+initVideosMap.size());
    }

    public void setPlayPathList(List<VideoShowData> playPathList) {
        PlayPathList = playPathList;
    }
}
