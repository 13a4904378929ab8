package com.garreza.android.bean;

/**
 * Holds two public strings, nick and img, with no behaviour.
 */
public class UserAvatarAndNickBean {

    public String nick;
    public String img;

}
