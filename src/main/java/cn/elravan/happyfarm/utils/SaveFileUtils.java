/*
 * Loads a text file from the app's assets and returns its contents as one UTF-8 string.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class SaveFileUtils {

    //读取assets中的文本文件
    public static String readAssetsTxt(Context context, String fileName) {
        // The buffer is sized from available() and filled by one read call; on IOException the
        // stack trace is printed and this initial value is returned.
        String result = "";
        try {
            //得到资源
            AssetManager assetManager = context.getAssets();
            //打开文件输入流
            InputStream inputStream = assetManager.open(fileName);
            //Returns an estimated number of bytes that can be read
            int size = inputStream.available();
            // 创建字节数组
            byte[] bytes = new byte[size];
            //读取内容到数组中
            inputStream.read(bytes);
            // 关闭输入流
            inputStream.close();
            // 设置以字符串的形式输出
            result = new String(bytes, "utf-8");

        } catch (IOException e) {
            e.printStackTrace();

        }
        return result;
    }

}
