// Stand-in for Umeng push's message entity: the served AAR cannot run here (VerifyError, native code).
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public String url;
    public String activity;
    public int builder_id;
}
