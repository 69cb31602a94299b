package com.lorvivia.wallcraftqr;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lorvivia.wallcraftqr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "origin";
  public static final int VERSION_CODE = 10200;
  public static final String VERSION_NAME = "1.2.0";
}
