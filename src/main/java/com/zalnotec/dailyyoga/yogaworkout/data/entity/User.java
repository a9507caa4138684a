/*
 * Data holder filled by field name, which is why it has a public no-argument constructor and
 * getters. It has no setters, so values come only from that filling. number is a boxed Integer, so
 * it stays null when its key is absent.
 */
package com.zalnotec.dailyyoga.yogaworkout.data.entity;

/**
 * One promoted-app record of the realtime database's "app5" node; fields are filled by key.
 */
public class User {
    private String name;
    private String des;
    private String image;
    private String screen;
    private String link;
    private String pack;
    private Integer number;

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public String getScreen() {
        return screen;
    }

    public String getLink() {
        return link;
    }

    public String getPack() {
        return pack;
    }

    public Integer getNumber() {
        return number;
    }
}
