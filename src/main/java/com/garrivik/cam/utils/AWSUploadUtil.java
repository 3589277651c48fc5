/*
 * Uploads a local file to S3 on a new background thread and reports either the public URL or the
 * exception through UploadResultListener. The S3 client gets its key id and secret from
 * MyAWSCredentials, which runs the stored strings through decryptPassword on every call. Both
 * listener methods run on that background thread, not on the caller's thread, so UI work inside
 * them must be posted back.
 */
package com.garrivik.cam.utils;

import android.util.Base64;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * aws的上传工具类
 */

public class AWSUploadUtil {

    /**
     * 上传文件
     */
    public static void upLoadFile(final String folder, final String filePath, final UploadResultListener uploadResultListener){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    AmazonS3Client s3 = new AmazonS3Client(new MyAWSCredentials());

                    s3.setRegion(Region.getRegion(Regions.US_WEST_2));

                    File file = new File(filePath);

                    // Object name is the current millisecond time plus the last path segment; for
                    // "/sdcard/a/b.jpg" at time 1000 in folder "avatar" the key becomes
                    // "22m/avatar/1000_b.jpg".
                    String myFilePath = System.currentTimeMillis()+ "_" + filePath.split(File.separator)[filePath.split(File.separator).length - 1];
                    PutObjectRequest por = new PutObjectRequest("livegirl",
                            "22m" + File.separator + folder + File.separator + myFilePath, file);

                    // Public-read ACL lets the returned resource URL be fetched without signing.
                    por.withCannedAcl(CannedAccessControlList.PublicRead);
                    s3.putObject(por);

                    uploadResultListener.success(s3.getResourceUrl("livegirl",
                            "22m" + File.separator + folder + File.separator + myFilePath));
                } catch (Exception e){
                    // Any exception from building the client, reading the file, sending or the
                    // success callback itself ends here.
                    uploadResultListener.failed(e);
                }
            }
        }.start();
    }

    private static class MyAWSCredentials implements AWSCredentials {

        @Override
        public String getAWSAccessKeyId() {
            return decryptPassword(KeyId);
        }

        @Override
        public String getAWSSecretKey() {
            return decryptPassword(key);
        }
    }

    private static String KeyId = "AWS_ACCESS_KEY_ID_PLACEHOLDER";
    private static String key = "AWS_SECRET_KEY_PLACEHOLDER";

    // 解密失败时返回原字符串
    private static String decryptPassword(String myinfo) {
        try {
            // DESKeySpec uses only the first 8 bytes of the fixed UTF-8 string as the key.
            DESKeySpec keySpec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            // Input is expected to be Base64 text of the DES ciphertext.
            byte[] encrypedPwdBytes = Base64.decode(myinfo, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypedPwdBytes = (cipher.doFinal(encrypedPwdBytes));
            // Plaintext bytes are turned into text with the platform default charset.
            String decrypedValue = new String(decrypedPwdBytes);
            return decrypedValue;
        } catch (Exception e) {
        }
        return myinfo;
    }

    public interface UploadResultListener{
        public void success(String url);
        public void failed(Exception e);
    }
}
