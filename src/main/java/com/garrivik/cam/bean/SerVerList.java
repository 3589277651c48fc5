package com.garrivik.cam.bean;

import java.util.List;

/**
 * The server-list reply read at start-up. server_status: 1 ping server_list, 2 maintenance,
 * 3 forced update, 4 use the fallback host.
 */
public class SerVerList {
    private String server_status;
    private List<String> server_list;

    public String getServer_status() {
        return server_status;
    }

    public List<String> getServer_list() {
        return server_list;
    }
}
