package hussein.apps.talabaty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hussein.apps.talabaty";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "16.1";
  public static final String baseUrl = "https://shop.example/api/";
  public static final String ENVIRONMENT = "PRODUCTION";
}
