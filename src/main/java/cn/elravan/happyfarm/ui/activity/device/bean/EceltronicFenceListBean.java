/*
 * Holds the fence list reply: data wraps a Data whose fence_list has one FenceList per fence, each
 * with its id, name, address and centre. The same FenceList type also serves for a row built on
 * the client.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getElectricFence: the child's electronic fences. The list screen adds a last row made
 * with FenceList(name) to add a new fence.
 */
public class EceltronicFenceListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<FenceList> fence_list;

        public List<FenceList> getFence_list() {
            return fence_list;
        }

        public static class FenceList {
            private int fence_id;
            private String name;
            private String address;
            /**
             * The centre is stored as float, not the double used by the other position beans here.
             */
            private float lat;
            private float lon;

            /**
             * Sets only the name, so fence_id and both coordinates keep 0 and address stays null.
             * Declaring this constructor also removes the implicit no-argument one.
             */
            public FenceList(String name) {
                this.name = name;
            }

            public int getFence_id() {
                return fence_id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public float getLat() {
                return lat;
            }

            public float getLon() {
                return lon;
            }
        }
    }
}
