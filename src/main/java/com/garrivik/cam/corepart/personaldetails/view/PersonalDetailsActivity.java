package com.garrivik.cam.corepart.personaldetails.view;

/**
 * Declares no members and extends no Android type.
 */
public class PersonalDetailsActivity {
}
