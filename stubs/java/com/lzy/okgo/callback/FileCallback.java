// Stand-in for OkGo's FileCallback: saves the body as destFileDir/destFileName, reporting progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convert(InputStream body, long contentLength) throws IOException {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long done = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = body.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // A progress update is posted for every chunk read, with no rate limit. OkGo
                // spaces its progress updates out in time.
                Progress progress = new Progress(done, contentLength);
                HttpUtils.runOnUiThread(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
