// Stand-in for the AWS S3 client: puts each object under the local folder `root` (bucket/key) and gives
// its file: URL as the resource URL.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AmazonS3Client {
    public static File root = new File(System.getProperty("java.io.tmpdir"), "s3");

    public AmazonS3Client(AWSCredentials credentials) {
    }

    public void setRegion(Region region) {
    }

    public void putObject(PutObjectRequest request) {
        File object = new File(root, request.bucketName + "/" + request.key);
        try {
            Files.createDirectories(object.getParentFile().toPath());
            Files.copy(request.file.toPath(), object.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getResourceUrl(String bucketName, String key) {
        return new File(root, bucketName + "/" + key).toURI().toString();
    }
}
