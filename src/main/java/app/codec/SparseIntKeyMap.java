/*
 * Maps int keys to FieldValue objects using two parallel arrays. The first size keys must stay in
 * ascending order so that indexOfKey can binary-search them. When needsGc is set, getSize and
 * hashCode call compact first, which squeezes out slots holding the DELETED sentinel and keeps the
 * rest in order. Through getSize, copy and equals then work on that compacted layout, duplicating
 * or comparing it slot by slot.
 */
package app.codec;

/**
 * 稀疏数组，以 int 为 key，FieldValue 为 value
 */
public final class SparseIntKeyMap implements Cloneable {

    /**
     * compact compares values with this sentinel by identity, so only this exact instance marks a
     * slot for removal.
     */
    public static final FieldValue DELETED = new FieldValue();

    /**
     * When true, compact runs before the size is read in getSize and before hashing in hashCode;
     * compact clears it.
     */
    public boolean needsGc = false;
    /**
     * 存储的 key
     */
    public int[] keys;
    /**
     * 存储的 value
     */
    public FieldValue[] values;
    /**
     * 已存储的元素个数
     */
    public int size;

    public SparseIntKeyMap() {
        this(10);
    }

    /**
     * The capacity is rounded by idealArraySize, so the default request of 10 gives arrays of 13
     * slots.
     */
    public SparseIntKeyMap(int initialCapacity) {
        int initialCapacity2 = idealArraySize(initialCapacity);
        this.keys = new int[initialCapacity2];
        this.values = new FieldValue[initialCapacity2];
        this.size = 0;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * 将数组内容进行压缩
     */
    public final void compact() {
        int o = this.size;
        int[] a = this.keys;
        FieldValue[] b = this.values;
        int i = 0;
        int j = 0;
        // j trails i and points at the next slot to fill, so live entries slide left in order; for
        // example, values A, DELETED, B become A, B with a size of 2.
        while (i < o) {
            FieldValue val = b[i];
            if (val != DELETED) {
                if (i != j) {
                    a[j] = a[i];
                    b[j] = val;
                    // The vacated value slot is set to null so it no longer refers to the moved
                    // value; the key slot is left as it was.
                    b[i] = null;
                }
                j++;
            }
            i++;
        }
        this.needsGc = false;
        this.size = j;
    }

    /**
     * @return 返回数组包含元素个数
     */
    public final int getSize() {
        if (this.needsGc) {
            compact();
        }
        return this.size;
    }

    /**
     * @return 返回数组的拷贝
     */
    public final SparseIntKeyMap copy() {
        // getSize compacts first, so only live entries are copied, and the new map starts with
        // needsGc false.
        int originSize = getSize();
        SparseIntKeyMap sparseIntKeyMap = new SparseIntKeyMap(originSize);

        System.arraycopy(this.keys, 0, sparseIntKeyMap.keys, 0, originSize);
        for (int i = 0; i < originSize; i++) {
            // Values are copied through FieldValue.copy rather than shared by reference, and null
            // slots stay null.
            if (this.values[i] != null) {
                sparseIntKeyMap.values[i] = this.values[i].copy();
            }
        }
        sparseIntKeyMap.size = originSize;
        return sparseIntKeyMap;
    }

    /**
     * @param o the reference object with which to compare.
     * @return 两个数组key-value对是否相同
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SparseIntKeyMap)) {
            return false;
        }

        SparseIntKeyMap other = (SparseIntKeyMap) o;
        // getSize compacts both maps, so the slot-by-slot comparisons below see only live entries
        // in key order.
        if (getSize() != other.getSize()) {
            return false;
        }

        // 判断 key 是否相同
        int[] keys = this.keys;
        int[] otherKeys = other.keys;
        int size = this.size;

        boolean keysEquals = true;

        for (int i = 0; i < size; i++) {
            if (keys[i] != otherKeys[i]) {
                keysEquals = false;
                break;
            }
        }

        if (!keysEquals) {
            return false;
        }

        // 根据 key 判断 value 是否相同
        FieldValue[] values = this.values;
        FieldValue[] otherValues = other.values;
        size = this.size;

        for (int i = 0; i < size; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return 由所有 key 和 value 计算得到的哈希值
     */
    @Override
    public final int hashCode() {
        if (this.needsGc) {
            compact();
        }
        int result = 17;
        for (int i = 0; i < this.size; i++) {
            // Each entry folds in its key and then its value with factor 31, starting from 17; one
            // entry with key 2 and a value hash of 5 gives (17*31+2)*31+5 = 16404.
            result = (((result * 31) + this.keys[i]) * 31) + this.values[i].hashCode();
        }
        return result;
    }

    /**
     * @param key key
     * @return 获取 key 在 keys 中的位置，不存在返回 ~插入位置
     */
    public final int indexOfKey(int key) {
        int lo = 0;
        int hi = this.size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo+hi overflows an int.
            int mid = (lo + hi) >>> 1;
            int midVal = this.keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // lo ^ -1 is ~lo, a negative number that encodes the insertion point; key 7 in [3,5,9]
        // ends with lo 2 and returns -3.
        return lo ^ -1;
    }

    /**
     * 根据请求的元素个数返回合适的数组长度
     *
     * @param requestedSize 请求的元素个数
     * @return 建议分配的数组长度
     */
    public static int idealArraySize(int requestedSize) {
        // The request is scaled by four, rounded up to the first value of (1<<i)-12 for i from 4
        // to 31, then divided back. For example, 10 becomes 40, which rounds to 52 and gives 13.
        // If no bound fits, the scaled value is used as is.
        int requestedSize2 = requestedSize * 4;
        for (int i = 4; i < 32; i++) {
            int pN = (1 << i) - 12;
            if (requestedSize2 <= pN) {
                requestedSize2 = pN;
                break;
            }
        }
        return requestedSize2 / 4;
    }
}
