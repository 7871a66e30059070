package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sugardaddy.dating.elite";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100150;
  public static final String VERSION_NAME = "1.0.50";
  public static final String API_URL = "https://a01.service.example/v1/";
  public static final String API_HOST = "xm.service.example";
}
