/*
 * Groups permission name constants; the nested class holds a single permission string.
 */
package com.zennebex.gongfubao;

public final class Permissions {

    public static final class JpushPermissions {

        public static final String jpushMessagePermission = "com.zennebex.gongfubao.permission.JPUSH_MESSAGE";

    }

}
