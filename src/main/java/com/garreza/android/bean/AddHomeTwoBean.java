package com.garreza.android.bean;

import java.util.List;

/**
 * Plain name list used by the second add-house step.
 */
public class AddHomeTwoBean {

    /**
     * Building / section names to choose from.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
