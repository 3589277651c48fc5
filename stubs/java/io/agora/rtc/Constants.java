// Stand-in for Agora's Constants: the ones the app uses.
package io.agora.rtc;

public class Constants {
    public static final int ERR_OK = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
}
