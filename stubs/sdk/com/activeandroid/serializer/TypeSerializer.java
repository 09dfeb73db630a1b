// Stand-in for ActiveAndroid's TypeSerializer (the library is not served): converts a field type
// the database cannot hold to one it can. Serializers are named in the manifest meta-data
// AA_SERIALIZERS (comma separated).
package com.activeandroid.serializer;

public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
