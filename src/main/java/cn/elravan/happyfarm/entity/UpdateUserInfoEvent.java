package cn.elravan.happyfarm.entity;

/**
 * EventBus event sent when the user's profile data changed.
 */
public class UpdateUserInfoEvent {
    private boolean update;

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
