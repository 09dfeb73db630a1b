/*
 * Gson exclusion strategy that skips fields declared on the ActiveAndroid Model base class itself
 * while keeping those of its subclasses. It never skips a whole class, and its constructor
 * argument is ignored.
 */
package app.session;

import com.activeandroid.Model;
import com.belbeto.tracker.util.ListGsonSerializer;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class ModelExclusionStrategy implements ExclusionStrategy {
    public ModelExclusionStrategy(ListGsonSerializer listGsonSerializer) {

    }
    /**
     * Skips any field declared by Model.class itself.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaringClass().equals(Model.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
