/*
 * Builds a list of Video records from every video row in the device's external MediaStore, looking
 * up each video's thumbnail path by its id. getList1 runs the queries synchronously on the calling
 * thread, stores the result in list, calls the findOver callback and then returns the same list,
 * which getList also exposes.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;

import com.garrivik.cam.bean.Video;
import com.garrivik.cam.weidget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoProvider {
	private List<Video> list;
	private Activity context;
	private LoadingDialog dialog;
	private findover findover;
	/**
	 * Callback run once getList1 has finished reading, just before it returns.
	 */
	public interface findover{
		void findOver();
	}
	public List<Video> getList() {
		return list;
	}
	public void setList(List<Video> list) {
		this.list = list;
	}
	public VideoProvider(Activity context,findover findover){
		this.context=context;
		this.findover=findover;
		
	}
	
	public List<Video> getList1(){
        //sd文件的
        dialog =new LoadingDialog(context);
        BitmapFactory.Options ops=new BitmapFactory.Options();
        ops.inDither = false;
        ops.inPreferredConfig = Bitmap.Config.ALPHA_8;     
       ContentResolver cr = context.getContentResolver();
       if(context != null){
    	String thumbColumn=MediaStore.Video.Thumbnails.VIDEO_ID;
		final String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA, 
		        MediaStore.Video.Thumbnails.VIDEO_ID};
       // A null projection asks for every column; getColumnIndexOrThrow below throws
       // IllegalArgumentException if a named column is absent.
       Cursor rs = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
               null, null, null, null);
       
       if (rs != null) {
           list = new ArrayList<Video>();

           while (rs.moveToNext()) {
            final int id = rs.getInt(rs.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            final String tilte = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            final String album = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM)); 
            final String artist = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
            final String displayName = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
            final String mimeType = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
            final String path = rs.getString(rs.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            // Duration is read as an int and then widened to long.
            final long duration = rs.getInt(rs.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            final long size = rs.getLong(rs.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            //查询缩略图
            Cursor thumbCursor = context.getContentResolver().query
		            (MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
		                    thumbColumns, thumbColumn + "=" +
		                    id, null, null);
		    // Stays null when the thumbnail query finds no row, so that Video carries no thumbnail
		    // path; a video is added only when the thumbnail cursor itself is non-null.
		    String thumbpath=null;
		    if(thumbCursor!=null){
		    	if (thumbCursor.moveToFirst()) {
		            thumbpath = thumbCursor.getString(thumbCursor
		                    .getColumnIndex(MediaStore.Video.Thumbnails.DATA));   
		        }  

                Video music = new Video(id, tilte, album, artist, displayName,mimeType, path, size,duration,thumbpath);
                list.add(music);

                Log.i("qiuqiu","WWWWWW"+music.getPath()+";;"+music.getAlbum());
                thumbCursor.close();
		    }
           }
           // Each thumbnail cursor is closed per row, and the main cursor once all rows are read.
           rs.close();
          
       }
       }
       dialog.dismiss();
       Log.i("qiuqiu","WWWWWW"+list.size());
       // The callback fires before the return, so a listener reading getList sees the list set
       // here.
       findover.findOver();
       return list;
   }
}
