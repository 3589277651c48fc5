/*
 * Actions the personal-details screen offers its layout binding: read the anchor, call, follow,
 * message and close, plus the outcomes of a call.
 */
package com.garrivik.cam.corepart.personaldetails.view;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;

public interface PersonalDetailsV {
    void callHostSuccess();

    void callHostFailed(short ret);

    Account.Anchor getAnchor() throws InvalidProtocolBufferException;

    void like();

    void unLike();

    void moreInformation();

    void sendMessage();

    void callHost();

    void close();

    void follow();

}
