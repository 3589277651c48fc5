/*
 * Hosts a video trimming screen that loads a source video into the trimmer view and registers
 * itself as that view's trim listener. When the view reports a chosen range through onStartTrim,
 * the activity clips the source to that range with EpEditor and writes the result under external
 * storage. Progress and outcome are only logged. The path field links onCreate to the clip step,
 * so clipping relies on onCreate having stored the path first.
 */
package test.taq.com.cropvideolibrary;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import test.taq.com.cropvideolibrary.interfaces.VideoTrimListener;
import test.taq.com.cropvideolibrary.widget.VideoTrimmerView;

public class CropVideoActivity extends AppCompatActivity implements VideoTrimListener {

    /**
     * The launching intent must carry the source video path under this key.
     */
    private static final String VIDEO_PATH_KEY = "video-file-path";


    private VideoTrimmerView trimmerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_video);
        trimmerView = (VideoTrimmerView) findViewById(R.id.trimmer_view);
        // Trim, cancel and progress events from the view arrive at this activity's callbacks.
        trimmerView.setOnTrimVideoListener(this);

        path = getIntent().getStringExtra(VIDEO_PATH_KEY);
        trimmerView.initVideoByURI(Uri.parse(path));


    }

    private String path;

    /**
     * Builds a clip of the stored source from start to end, in the units the trimmer view reports,
     * and runs it through EpEditor with a listener that only logs.
     */
    private void Cilp(float start, float end) {
        EpVideo epVideo = new EpVideo(path);
        epVideo.clip(start, end);
        // Every trim targets this same fixed file under external storage.
        String dstPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny/crop22.mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(dstPath);
        Log.i("qiuqiuS???", System.currentTimeMillis()+";;");

        EpEditor.exec(epVideo, new EpEditor.OutputOption(dstPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                Log.i("qiuqiu???","onSuccess;;");
            }

            @Override
            public void onFailure() {
                Log.i("qiuqiu???","onFailure;;");
            }

            @Override
            public void onProgress(float v) {
                Log.i("qiuqiu???","onProgress"+v);
            }
        });
    }

    @Override
    public void onStartTrim(float startPosition, float endPosition) {
        Log.i("qiuqiu???", "onStartTrim;;" + startPosition + ";;" + endPosition);
        // Passes the view's range to the clip step unchanged.
        Cilp(startPosition, endPosition);
    }

    @Override
    public void onFinishTrim(String url) {
    }

    @Override
    public void onCancel() {
        Log.i("qiuqiu???", "onCancel;;");
    }

    @Override
    public void onProgress(String info) {
    }


    @Override
    protected void onPause() {
        super.onPause();
        trimmerView.onVideoPause();
        // Stops playback and sets the view's restore flag while the activity is in the background.
        trimmerView.setRestoreState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view run its own teardown when the activity is destroyed.
        trimmerView.onDestroy();
    }
}
