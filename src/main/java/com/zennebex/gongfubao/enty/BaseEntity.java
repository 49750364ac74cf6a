/*
 * Base for the entities: toString returns the string form of JsonMapper.toJson(this), and
 * Serializable passes to every subclass.
 */
package com.zennebex.gongfubao.enty;

import com.zennebex.gongfubao.util.JsonMapper;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {
    @Override
    public String toString(){
        return JsonMapper.toJson(this).toString();
    }
}
