// Stand-in for FaceUnity's effect list: the one effect the app names.
package com.faceunity.utils;

public enum EffectEnum {
    Effect_fengya_ztt_fu;

    public String effect() {
        return name();
    }
}
