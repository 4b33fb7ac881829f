package com.example.configuradorcameras;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.configuradorcameras2";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 20900;

  public static final String VERSION_NAME = "2.9.0";

  public static final String CAMERA_API_URL = "http://192.168.80.1/";

  public static final String APK_MANIFEST_URL = "https://camera.updates.example/update/app-manifest.json";

  public static final String PUSHOVER_API_URL = "https://api.pushover.net/";

}
