// Stand-in for EpMedia's FFmpeg editor: on a worker thread the output is a copy of the input video,
// then the listener gets onProgress(1) and onSuccess (onFailure if the copy fails).
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        new Thread(() -> {
            try {
                File out = new File(output.outPath);
                Files.createDirectories(out.getAbsoluteFile().getParentFile().toPath());
                Files.copy(new File(video.path).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.onFailure();
                return;
            }
            listener.onProgress(1f);
            listener.onSuccess();
        }).start();
    }
}
