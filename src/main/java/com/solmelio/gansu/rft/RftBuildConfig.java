/*
 * Holds this package's fixed build settings as public static constants; all are compile-time
 * constants, so code compiled against them keeps the values it saw.
 */
package com.solmelio.gansu.rft;

public final class RftBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.gansu.rft";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.gansu.rft";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
}
