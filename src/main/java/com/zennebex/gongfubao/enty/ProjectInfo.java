package com.zennebex.gongfubao.enty;

public class ProjectInfo extends BaseEntity{

    /**
     * If instances are serialized, this fixed id keeps older streams readable after fields change;
     * fields missing from the stream come back as defaults.
     */
    private static final long serialVersionUID = 1L;

    //项目名称
    private String projectName;
    //成员人数
    private int membercount;



	private boolean isChecked;

	/**
     * @return the projectName
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * @param projectName the projectName to set
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * @return the membercount
     */
    public int getMembercount() {
        return membercount;
    }

    /**
     * @param membercount the membercount to set
     */
    public void setMembercount(int membercount) {
        this.membercount = membercount;
    }

	/**
	 * @return the isChecked
	 */
	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * @param isChecked the isChecked to set
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
