/*
 * Exposes fixed build settings as public static constants, with no methods.
 */
package com.solmelio.gansu.me;

public final class MeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.gansu.me";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.gansu.me";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
  /**
   * A boxed Boolean, so unlike the primitive and String constants it is not inlined into callers.
   */
  public static final Boolean FEATURE_FLAG = true;
}
