/*
 * Reads a server list reply with Gson into SerVerList, checking that a status given as the string
 * "1" parses as an int and that the hosts keep their order.
 */
package com.garrivik.cam.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class SerVerListTest {

    /** StartUpActivity parses the status as an int and pings the hosts in the order given. */
    @Test
    public void serverListReplyParses() {
        SerVerList list = new Gson().fromJson(
                "{\"server_status\":\"1\",\"server_list\":[\"a.example:9000\",\"b.example:9000\"]}", SerVerList.class);
        assertEquals(1, Integer.parseInt(list.getServer_status()));
        assertArrayEquals(new String[]{"a.example:9000", "b.example:9000"}, list.getServer_list().toArray(new String[0]));

        // Gson writes a JSON number into a String field as its text, so a numeric status 2 reads
        // back as "2".
        assertEquals("2", new Gson().fromJson("{\"server_status\":2}", SerVerList.class).getServer_status());
    }
}
