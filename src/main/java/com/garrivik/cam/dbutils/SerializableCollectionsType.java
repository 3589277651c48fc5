package com.garrivik.cam.dbutils;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.SerializableType;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Stores a whole collection field as one serialized column. ORMLite's own serializable type takes
 * only fields declared with a Serializable type, which List is not; the lists stored here are
 * ArrayLists of Serializable elements.
 */
public class SerializableCollectionsType extends SerializableType {
    private static final SerializableCollectionsType singleton = new SerializableCollectionsType();

    private SerializableCollectionsType() {
        super(SqlType.SERIALIZABLE, new Class<?>[0]);
    }

    public static SerializableCollectionsType getSingleton() {
        return singleton;
    }

    @Override
    public boolean isValidForField(Field field) {
        return Collection.class.isAssignableFrom(field.getType());
    }
}
