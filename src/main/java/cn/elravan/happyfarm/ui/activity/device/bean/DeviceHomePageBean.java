/*
 * Holds the reply behind the watch home screen: a BaseBean whose data wraps one Data record of
 * phone number, battery, last place and the latest readings. Data has getters only, so its values
 * come from whatever fills the private fields when the reply is read.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of downloadWatchHomePage: the watch's phone number, battery, last position and the last
 * health readings, each with the time it was taken.
 */
public class DeviceHomePageBean extends BaseBean {
    /**
     * Stays null until the reply fills it, so getData() can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Every reading is a String, so values reach the screen as the server wrote them, with no
     * parsing or units applied here.
     */
    public static class Data {
        private String tel;
        private String battery;
        private String address;
        /**
         * The last position as double coordinates, paired with address and location_update_time.
         */
        private double lat;
        private double lon;
        private String location_update_time;
        private String temperature;
        private String temperature_update_time;
        private String heart;
        private String heart_update_time;
        /**
         * Blood pressure is two values, systolic and diastolic, but only systolic_update_time
         * records when they were taken, so both share that one time.
         */
        private String systolic;
        private String diastolic;
        private String systolic_update_time;
        private String ox;
        private String ox_update_time;
        /**
         * Steps and steps_update_time are strings like every other reading.
         */
        private String steps;
        private String steps_update_time;

        public String getTel() {
            return tel;
        }

        public String getBattery() {
            return battery;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getLocation_update_time() {
            return location_update_time;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getTemperature_update_time() {
            return temperature_update_time;
        }

        public String getHeart() {
            return heart;
        }

        public String getHeart_update_time() {
            return heart_update_time;
        }

        public String getSystolic() {
            return systolic;
        }

        public String getDiastolic() {
            return diastolic;
        }

        public String getSystolic_update_time() {
            return systolic_update_time;
        }

        public String getOx() {
            return ox;
        }

        public String getOx_update_time() {
            return ox_update_time;
        }

        public String getSteps() {
            return steps;
        }

        public String getSteps_update_time() {
            return steps_update_time;
        }
    }
}
