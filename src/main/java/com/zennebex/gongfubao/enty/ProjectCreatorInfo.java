package com.zennebex.gongfubao.enty;

import java.util.List;

public class ProjectCreatorInfo extends ProjectMainInfo {
    /**
     * Adds the member list to ProjectMainInfo. The list is null when not filled.
     */
    private List<Member> member;

    public List<Member> getMember() {
        return member;
    }
}
