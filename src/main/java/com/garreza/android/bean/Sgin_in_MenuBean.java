package com.garreza.android.bean;

/**
 * Bean for one menu entry with a title, a bev string and an int imgres, each behind a getter and
 * setter.
 */
public class Sgin_in_MenuBean {
    private String Titile;
    private String bev;
    private int imgres;

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String titile) {
        // Titile is capitalised, so it needs no this prefix beside the lowercase parameter.
        Titile = titile;
    }

    public String getBev() {
        return bev;
    }

    public void setBev(String bev) {
        this.bev = bev;
    }

    public int getImgres() {
        return imgres;
    }

    public void setImgres(int imgres) {
        this.imgres = imgres;
    }
}
