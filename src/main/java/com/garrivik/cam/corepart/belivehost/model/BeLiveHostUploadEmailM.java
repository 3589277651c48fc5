package com.garrivik.cam.corepart.belivehost.model;

/**
 *  需求分析：
 *     1. 成为主播Email上传接口
 */
public interface BeLiveHostUploadEmailM {

    /**
     * 功能：
     *    1.上传Email接口
     * 参数：
     *    1.String email 文本框的email输入验证成功的结果
     * 返回：
     *    1. void
     */
    void upLoadEmail(String email);
}
