/*
 * Envelope for the region tree: status, message and a list of provinces.
 */
package com.garreza.android.bean;

import java.util.List;

public class AreaListResponse {

    /**
     * status : 200
     * data : [{"id":1,"name":"北京市","pinyin":"BeiJingShi","cities":[{"id":1,"name":"北京市","pinyin":"BeiJingShi","counties":[{"id":1,"name":"东城区","pinyin":"DongChengQu"},{"id":16,"name":"密云县","pinyin":"MiYunXian_sub"},{"id":17,"name":"延庆县","pinyin":"YanQingXian_sub"}]}]},{"id":2,"name":"天津市","pinyin":"TianJinShi","cities":[{"id":17,"name":"天津市","pinyin":"TianJinShi","counties":[{"id":18,"name":"河西区","pinyin":"HeXiQu"}]}]},{"id":3,"name":"上海市","pinyin":"ShangHaiShi","cities":[{"id":35,"name":"上海市","pinyin":"ShangHaiShi","counties":[{"id":36,"name":"黄浦区","pinyin":"HuangPuQu"},{"id":51,"name":"金山区","pinyin":"JinShanQu"}]}]},{"id":4,"name":"重庆市","pinyin":"ChongQingShi","cities":[{"id":450,"name":"县","pinyin":"Xian","counties":[{"id":451,"name":"垫江县","pinyin":"DianJiangXian"},{"id":482,"name":"梁平县","pinyin":"LiangPingXian"}]},{"id":483,"name":"重庆市","pinyin":"ChongQingShi","counties":[{"id":484,"name":"渝中区","pinyin":"YuZhongQu"}]}]}]
     * message :
     */

    public int status;
    public String message;
    /**
     * Every level reuses CityBean: a province fills cities, and each city fills counties. A
     * municipality lists itself as its only city, while 重庆市 holds two. Ids are not unique across
     * levels, since 17 is both a county and a city in the sample.
     */
    public List<CityBean> data;


}
