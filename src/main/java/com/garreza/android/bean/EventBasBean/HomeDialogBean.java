/*
 * Holds the values for a home dialog event (a shenfen string, an int type, a project group name
 * and a lease id), each read and written only through plain getters and setters.
 */
package com.garreza.android.bean.EventBasBean;

public class HomeDialogBean{
    private String shenfen;
    /**
     * type is a primitive int, so it reads 0 until setType is called.
     */
    private int type;
    private String projectgroupname;
    private String leaseId;

    public String getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(String leaseId) {
        this.leaseId = leaseId;
    }

    public String getProjectgroupname() {
        return projectgroupname;
    }

    public void setProjectgroupname(String projectgroupname) {
        this.projectgroupname = projectgroupname;
    }

    public String getShenfen() {
        return shenfen;
    }

    public void setShenfen(String shenfen) {
        this.shenfen = shenfen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
