package cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean;

/**
 * Request body of a leave note (not used by the code yet).
 */
public class LeaveParam {
}
