/*
 * Gives fixed build settings for this package as public static constants with compile-time values,
 * which the compiler copies into any code that reads them.
 */
package com.solmelio.modle_media_certification;

public final class MediaCertificationBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solmelio.modle_media_certification";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.solmelio.modle_media_certification";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200818;
  public static final String VERSION_NAME = "1.4.5";
}
