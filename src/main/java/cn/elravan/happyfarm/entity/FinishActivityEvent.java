package cn.elravan.happyfarm.entity;

/**
 * EventBus event asking a screen to close. Receivers finish when finish is true and activityName
 * contains their simple class name.
 */
public class FinishActivityEvent {
    private boolean finish;
    private String activityName;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
