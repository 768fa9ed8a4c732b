/*
 * Holds one day of watch positions: data wraps a Data whose location_record_list has one
 * LocationRecordList per fix, each with coordinates, an address and a time.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getLocationRecord: the watch's positions of one day, drawn as a track.
 */
public class LocationRecordBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<LocationRecordList> location_record_list;

        public List<LocationRecordList> getLocation_record_list() {
            return location_record_list;
        }

        /**
         * A single fix, with lat and lon as double.
         */
        public static class LocationRecordList {
            private double lat;
            private double lon;
            private String address;
            /**
             * The fix time stays a String as sent; nothing here parses it or sorts the fixes by
             * it.
             */
            private String create_time;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public String getAddress() {
                return address;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
