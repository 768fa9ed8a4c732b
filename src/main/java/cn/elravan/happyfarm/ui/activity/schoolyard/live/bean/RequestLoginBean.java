package cn.elravan.happyfarm.ui.activity.schoolyard.live.bean;

/**
 * Request body of requestXiaoETongUrl (no field is set by the code).
 */
public class RequestLoginBean {
}
