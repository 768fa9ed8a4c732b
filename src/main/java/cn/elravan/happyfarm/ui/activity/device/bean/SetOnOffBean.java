/*
 * Holds one time group. Its is_off flag is bound by SetOnOffListAdapter to the row switch, the on
 * and off times are strings that are never format-checked, and order_id ends the row title.
 * Serializable lets a group be passed with Java serialization.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import java.io.Serializable;

public class SetOnOffBean implements Serializable {
    private boolean is_off;
    private String on_time;
    private String off_time;

    private int order_id;

    /**
     * There is no no-argument constructor, so every instance is built with all four values.
     */
    public SetOnOffBean(boolean is_off, String on_time, String off_time, int order_id) {
        this.is_off = is_off;
        this.on_time = on_time;
        this.off_time = off_time;
        this.order_id = order_id;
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

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
