/*
 * Carries two public string lists, tips and imgs, with no behaviour.
 */
package com.garreza.android.bean.Model;

import java.util.List;

public class BannerModel {
    public List<String> tips;
    public List<String> imgs;

}
