/*
 * Holds this package's fixed build settings as public static constants.
 */
package com.solmelio.gansu.news;

public final class NewsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.gansu.news";
  /**
   * Holds the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.gansu.news";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
  /**
   * Boxed Boolean fields are not compile-time constants, so callers read them at run time.
   */
  public static final Boolean FEATURE_FLAG = false;
  public static final Boolean FEATURE_FLAG_ALT = true;
}
