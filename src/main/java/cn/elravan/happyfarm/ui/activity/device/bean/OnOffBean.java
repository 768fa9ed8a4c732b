/*
 * Holds one time window: an is_off flag, an on time and an off time kept as unchecked strings, and
 * an int set_code. It has the same shape as SetOnOffBean except for that last field, and being
 * Serializable it can be stored with Java serialization, for example as an Intent extra.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import java.io.Serializable;

public class OnOffBean implements Serializable {
    private boolean is_off;
    private String on_time;
    private String off_time;

    private int set_code;

    public OnOffBean(boolean is_off, String on_time, String off_time, int set_code) {
        this.is_off = is_off;
        this.on_time = on_time;
        this.off_time = off_time;
        this.set_code = set_code;
    }

    public boolean isIs_off() {
        return is_off;
    }

    public void setIs_off(boolean is_off) {
        this.is_off = is_off;
    }

    public String getOn_time() {
        return on_time;
    }

    public void setOn_time(String on_time) {
        this.on_time = on_time;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public int getSet_code() {
        return set_code;
    }

    public void setSet_code(int set_code) {
        this.set_code = set_code;
    }
}
