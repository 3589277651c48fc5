package com.garrivik.cam.corepart.homepage.view;

/**
 * 个人信息Fragment
 */

public class PersonalFragment {
}
