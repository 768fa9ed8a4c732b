// Stand-in for Tencent COS SDK (CosXmlService): the SDK is not served; objects are kept under the app's files folder, getFilesDir()/cos.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final File root;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
        this.config = config;
    }

    /** Where the object bucket/key is stored. */
    public File getObjectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }
}
