// Stand-in for ActiveAndroid's Delete (the library is not served); written from the app's callers.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public Delete() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, this);
    }
}
