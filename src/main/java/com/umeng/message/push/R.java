package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f10001c;

        private string() {}
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 0x7f0b0174;

        private layout() {}
    }

    public static final class id {
        public static final int upush_notification_banner = 0x7f08056a;

        private id() {}
    }
}
