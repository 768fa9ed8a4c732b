package cn.elravan.happyfarm.ui.activity.accompany.play.bean;

import java.io.Serializable;

/**
 * What is sent to a TV through DLNA: the lesson id and name and the video URL.
 */
public class CastScreenBean implements Serializable {
    private String lessonId;
    private String lessonName;
    private String videoUrl;

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
