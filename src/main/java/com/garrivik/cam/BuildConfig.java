package com.garrivik.cam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garrivik.cam";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "2.4.6";
  public static final String PASSWORD_SALT = "PASSWORD_SALT_PLACEHOLDER";
  public static final String PASSWORD_ENC_SECRET = "PASSWORD_ENC_SECRET_PLACEHOLDER";
}
