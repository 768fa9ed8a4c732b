/*
 * Response bean for the credentials request. BaseBean supplies the status, and the nested Data
 * holds the access key id, the key secret and the security token. The activity passes these three
 * values to the OSS credential provider.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import cn.elravan.happyfarm.base.BaseBean;

public class OssTokenBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Temporary credentials; the activity reads the id, the secret and the token in that order
     * when it builds the credential provider.
     */
    public static class Data {
        private String AccessKeySecret;
        private String AccessKeyId;
        private String SecurityToken;

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }
    }
}
