package fr.jaltetra.ideocm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.healthapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "client_prod";
  public static final int VERSION_CODE = 50200;
  public static final String VERSION_NAME = "5.0.2.0--20250618181009";
}
