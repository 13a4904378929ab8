package com.garreza.android.bean;

/**
 * A grid menu entry built locally (title and icon); also reused to read the code of a bare reply.
 */
public class AllClassBean {

    /**
     * Read only where this bean parses a reply (0 = done).
     */
    private int code;
    private String title;
    /**
     * Drawable id of a locally built menu entry.
     */
    private Integer imgRes;

    public int getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgRes(Integer imgRes) {
        this.imgRes = imgRes;
    }
}
