/*
 * Holds one integer status, read through getStatus.
 */
package com.garreza.android;

public class AdviceReturnBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
