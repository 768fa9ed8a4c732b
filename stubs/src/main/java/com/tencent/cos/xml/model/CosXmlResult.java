// Stand-in for Tencent COS SDK (CosXmlResult): the SDK is not served.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
