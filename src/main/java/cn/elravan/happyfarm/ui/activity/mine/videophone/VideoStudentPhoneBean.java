/*
 * Models the student-info response. Alongside the status from BaseBean, it holds a nested Data
 * with an expiry description, an expiry status and a head image string.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import cn.elravan.happyfarm.base.BaseBean;

public class VideoStudentPhoneBean extends BaseBean {
    /**
     * This field stays null when the response has no data. The presenter passes it to the view
     * unchanged on success.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it can be created and filled without an enclosing
     * VideoStudentPhoneBean.
     */
    public static class Data {
        private String expire_desc;
        /**
         * A primitive int, so if it is never set it reads as 0.
         */
        private int expire_status;
        private String head_img;

        public int getExpire_status() {
            return expire_status;
        }

        public void setExpire_status(int expire_status) {
            this.expire_status = expire_status;
        }

        public String getExpire_desc() {
            return expire_desc;
        }

        public void setExpire_desc(String expire_desc) {
            this.expire_desc = expire_desc;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
