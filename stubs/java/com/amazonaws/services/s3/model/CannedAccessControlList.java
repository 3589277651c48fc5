// Stand-in for the AWS SDK's canned ACLs (local objects are always readable).
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead
}
