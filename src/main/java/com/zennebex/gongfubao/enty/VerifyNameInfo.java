/*
 * Declares no fields; its content is whatever BaseEntity holds.
 */
package com.zennebex.gongfubao.enty;

public class VerifyNameInfo extends BaseEntity {
}
