package com.garrivik.cam.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilTest {

    /** Login and sign-up send MD5 hex of the password; the server compares it with what it stored. */
    @Test
    public void passwordIsMd5HexOfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", HashUtil.getMD5String("123456"));
        assertEquals("12841e4ba5e37d2fbfc78458c6714ade", HashUtil.getMD5String("pässwörd"));
    }
}
