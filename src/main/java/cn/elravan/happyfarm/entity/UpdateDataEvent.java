package cn.elravan.happyfarm.entity;

/**
 * EventBus event asking screens to reload. update_type is one of the AppUtils.EVENT_UPDATE_*
 * values and tells the receivers which data changed.
 */
public class UpdateDataEvent {
    private boolean update;
    private int update_type;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }
}
