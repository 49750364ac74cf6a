/*
 * Declares no members of its own; all its content comes from BaseEntity.
 */
package com.zennebex.gongfubao.enty;

public class AmoutInfo extends BaseEntity {
}
