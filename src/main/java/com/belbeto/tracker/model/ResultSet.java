/*
 * Wraps a JSON list under the field name "objects" as a typed List<T>; toString prints that list,
 * or null when absent.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ResultSet<T> {

    @Expose public List<T> objects;

    public ResultSet() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultSet{");
        sb.append("objects=").append(objects);
        sb.append('}');
        return sb.toString();
    }
}
