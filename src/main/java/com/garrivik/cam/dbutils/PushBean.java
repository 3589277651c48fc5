package com.garrivik.cam.dbutils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the push table that DBHelper creates; the app stores none yet.
 */
@DatabaseTable(tableName = "push")
public class PushBean {
    @DatabaseField(generatedId = true)
    private int id;
}
