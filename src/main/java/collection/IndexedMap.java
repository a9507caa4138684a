package collection;

import androidx.collection.SimpleArrayMap;

/**
 * androidx SimpleArrayMap under the name the task queue copy uses.
 */
public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
}
