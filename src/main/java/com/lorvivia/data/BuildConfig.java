package com.lorvivia.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorvivia.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "origin";
  public static final String BASE_URL = System.getProperty("wallcraft.base_url", "https://api.backend.example/");
  public static final String QR_BASE_URL = System.getProperty("wallcraft.qr_base_url", "https://codes.backend.example/");
}
