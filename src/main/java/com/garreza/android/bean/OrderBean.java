/*
 * Holds a status, a message and a list of Integer values, with a getter and a setter for each so
 * callers can build or edit it; because the class is Serializable, the list assigned must also be
 * serializable at runtime.
 */
package com.garreza.android.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    private String message;
    private int status;
    private List<Integer> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
