/*
 * Declares no members, only the inherited JSON toString and Serializable.
 */
package com.zennebex.gongfubao.enty;

public class PassLoanInfo extends BaseEntity {
}
