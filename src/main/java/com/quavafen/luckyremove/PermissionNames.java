/*
 * Permission name strings, each embedding the application id com.quavafen.happystar; GETUI_SERVICE
 * puts the id at the end while the other four start with it.
 */
package com.quavafen.luckyremove;

public final class PermissionNames {
  public static final class Permission {
    public static final String KW_SDK_BROADCAST = "com.quavafen.happystar.permission.KW_SDK_BROADCAST";
    public static final String MIPUSH_RECEIVE = "com.quavafen.happystar.permission.MIPUSH_RECEIVE";
    public static final String PUSH_MESSAGE = "com.quavafen.happystar.push.permission.MESSAGE";
    public static final String C2D_MESSAGE = "com.quavafen.happystar.permission.C2D_MESSAGE";
    public static final String GETUI_SERVICE = "getui.permission.GetuiService.com.quavafen.happystar";
  }
}
