/*
 * Holds one compile-time flag, debugMode, which is fixed to true.
 */
package com.zennebex.gongfubao;

public final class AppConfig {

    public static final boolean debugMode = true;

}
