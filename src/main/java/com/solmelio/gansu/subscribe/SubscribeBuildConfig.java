/*
 * Holds this package's fixed build settings as public static constants.
 */
package com.solmelio.gansu.subscribe;

public final class SubscribeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.gansu.subscribe";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.gansu.subscribe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
  public static final Boolean FEATURE_FLAG = false;
  /**
   * Initialized from FEATURE_FLAG, which is set just above, so the two always hold the same
   * Boolean object.
   */
  public static final Boolean FEATURE_FLAG_ALT = FEATURE_FLAG;
}
