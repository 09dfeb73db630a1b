package app.ui.icons;

import java.io.Serializable;

/**
 * Serializable holder pairing a value of any type with a label, a tag, a count and an index, all
 * set by the constructor.
 */
public class TaggedValue<T>
        implements Serializable {

    public String label;
    public String tag;
    public int count;
    public int index;
    public T value;

    public TaggedValue(T value, String label, String tag, int count, int index) {
        this.value = value;
        this.label = label;
        this.tag = tag;
        this.count = count;
        this.index = index;
    }
}
