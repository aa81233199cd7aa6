package cn.pritavio.pujin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.pritavio.pujin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
