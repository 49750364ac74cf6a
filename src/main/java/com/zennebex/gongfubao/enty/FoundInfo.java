/*
 * Adds nothing to AdInfo and reuses its image URL, link and title.
 */
package com.zennebex.gongfubao.enty;

public class FoundInfo extends AdInfo {
}
