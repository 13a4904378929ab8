/*
 * One region node reused at every tree level; the sample's county entries carry neither nested
 * list.
 */
package com.garreza.android.bean;

import java.util.List;

public class CityBean {

    /**
     * id : 1
     * name : 北京市
     * pinyin : BeiJingShi
     * cities : [{"id":1,"name":"北京市","pinyin":"BeiJingShi","counties":[{"id":1,"name":"东城区","pinyin":"DongChengQu"},{"id":16,"name":"密云县","pinyin":"MiYunXian_sub"},{"id":17,"name":"延庆县","pinyin":"YanQingXian_sub"}]}]
     */

    public int id;
    public String name;
    public String pinyin;
    public List<CityBean> cities;
    public List<CityBean> counties;
    /**
     * index and isClick are absent from the sample JSON and start at Java's defaults 0 and false.
     */
    public int index;
    public boolean isClick;


}
