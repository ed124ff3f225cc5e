/*
 * Holds fixed build settings for this package as public static constants.
 */
package com.solmelio.module_politics;

public final class PoliticsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.module_politics";
  /**
   * A deprecated alias that holds the same string as APPLICATION_ID, so code that uses it compiles
   * with a warning.
   */
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.module_politics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
}
