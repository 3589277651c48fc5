/*
 * Model for the email step, built around the email view model; each upload request is answered by
 * calling that view model's success callback.
 */
package com.garrivik.cam.corepart.belivehost.model;

import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;

/**
 *  需求分析：
 *     1. 成为主播Email上传接口实现类
 */
public class BeLiveHostUploadEmailMImpl implements BeLiveHostUploadEmailM{

    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;

    public BeLiveHostUploadEmailMImpl(BeLiveHostUploadEmailVM beLiveHostUploadEmailVM) {
        this.beLiveHostUploadEmailVM = beLiveHostUploadEmailVM;
    }

    /**
     * 功能：
     *    1.上传Email接口
     * 参数：
     *    1.String email 文本框的email输入验证成功的结果
     * 返回：
     *    1. void
     */
    @Override
    public void upLoadEmail(String email) {
        // The email argument is not read; success is reported at once.
        beLiveHostUploadEmailVM.upLoadEmailSuccess();
    }
}
