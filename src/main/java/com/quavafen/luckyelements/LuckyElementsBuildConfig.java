/*
 * Release build constants for com.quavafen.luckyelements, with no flavor and version 1.8.1 under
 * code 181.
 */
package com.quavafen.luckyelements;

public final class LuckyElementsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavafen.luckyelements";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 181;
  public static final String VERSION_NAME = "1.8.1";
}
