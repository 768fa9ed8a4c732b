/*
 * A BaseBean-based result whose data part describes one bound child: an id, a name, an image
 * string and an int sex code. Data is a plain holder with one getter and one setter per field, and
 * until set its int fields read 0 and its strings read null.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

public class AddDeviceBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Field names keep snake_case, and the getter and setter names are built from those names.
     */
    public static class Data{
        private int bind_children_id;
        private String bind_children_name;
        private String bind_children_img;
        private int bind_children_sex;

        public int getBind_children_id() {
            return bind_children_id;
        }

        public void setBind_children_id(int bind_children_id) {
            this.bind_children_id = bind_children_id;
        }

        public String getBind_children_name() {
            return bind_children_name;
        }

        public void setBind_children_name(String bind_children_name) {
            this.bind_children_name = bind_children_name;
        }

        public String getBind_children_img() {
            return bind_children_img;
        }

        public void setBind_children_img(String bind_children_img) {
            this.bind_children_img = bind_children_img;
        }

        public int getBind_children_sex() {
            return bind_children_sex;
        }

        public void setBind_children_sex(int bind_children_sex) {
            this.bind_children_sex = bind_children_sex;
        }
    }
}
