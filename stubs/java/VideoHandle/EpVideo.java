// Stand-in for EpMedia's EpVideo: the input video and its clip (the stand-in editor does not cut).
package VideoHandle;

public class EpVideo {
    final String path;

    public EpVideo(String path) {
        this.path = path;
    }

    public void clip(float start, float duration) {
    }
}
